package j6;

/** Kotlin's Ref.ObjectRef (a captured var a lambda writes) under its obfuscated name; a is the value. */
public final class n_2 {
    public Object a;
}
