package app.jvm;

/** runtime.NullChecks under the name this package's callers import. */
public final class NullChecks extends runtime.NullChecks {
    private NullChecks() {
    }
}
