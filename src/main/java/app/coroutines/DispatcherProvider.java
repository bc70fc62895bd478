package app.coroutines;

/** coroutines.DispatcherProvider (the dispatchers) under the name this package's callers import. */
public final class DispatcherProvider extends coroutines.DispatcherProvider {
    private DispatcherProvider() {
    }
}
