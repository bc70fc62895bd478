package X5;

/** kotlin.Lazy under its obfuscated name; app.runtime.SynchronizedLazy is one. */
public interface h_2 extends kotlin.Lazy {
}
