package runtime;

/**
 * The single "no value" result the app's coroutine bodies return, under the name their files
 * import (Kotlin's Unit, for Java callers).
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
