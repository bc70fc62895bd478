package X5;

/** kotlin.Unit under its obfuscated name: a is the one Unit value that lambdas return. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
