package app.runtime;

/**
 * The single "no value" result the app's coroutine bodies return, under the name their files
 * import (Kotlin's Unit, for Java callers).
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
