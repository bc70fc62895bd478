package app.coroutines;

/** coroutines.DispatcherProvider (the dispatchers) under the name this package's callers import. */
public final class DispatcherProvider extends coroutines.DispatcherProvider {
    /** Dispatchers.Default under the type the decompiled callers declare. */
    public static final kotlinx.coroutines.scheduling.d_2 defaultDispatcher = kotlinx.coroutines.scheduling.d_2.INSTANCE;

    private DispatcherProvider() {
    }
}
