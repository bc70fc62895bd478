package app.coroutine;

import kotlinx.coroutines.scheduling.d_2;

/** coroutines.DispatcherProvider under the name the face lock and preview screens import. */
public final class DispatcherProvider extends coroutines.DispatcherProvider {
    /** The default dispatcher under the type these screens declare. */
    public static final d_2 defaultDispatcher = d_2.INSTANCE;

    private DispatcherProvider() {
    }
}
