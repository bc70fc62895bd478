package app.coroutines;

/** coroutines.CoroutineLauncher (launch and the scope factories) under the name this package's callers import. */
public final class CoroutineLauncher extends coroutines.CoroutineLauncher {
    private CoroutineLauncher() {
    }
}
