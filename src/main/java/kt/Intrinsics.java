package kt;

/** app.internal.Intrinsics (Kotlin's null checks) under the name this package's callers import. */
public final class Intrinsics extends app.internal.Intrinsics {
    private Intrinsics() {
    }
}
