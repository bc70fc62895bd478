package app.lang;

/** j6.i_2 (Kotlin's null checks, short names) under the name this package's callers import. */
public final class Intrinsics extends j6.i_2 {
    private Intrinsics() {
    }
}
