package app.coroutine;

/** coroutines.CoroutineLauncher under the name the face lock and preview screens import. */
public final class CoroutineLauncher extends coroutines.CoroutineLauncher {
    private CoroutineLauncher() {
    }
}
