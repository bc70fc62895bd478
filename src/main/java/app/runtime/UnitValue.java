package app.runtime;

/**
 * The single "no value" result the app's coroutine bodies return, under the name their files
 * import (Kotlin's Unit, for Java callers).
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
