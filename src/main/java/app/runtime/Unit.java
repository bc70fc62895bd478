package app.runtime;

/**
 * The single "no value" result the app's coroutine bodies return, under the name their files
 * import (Kotlin's Unit, for Java callers).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
