package util;

/** app.util.LogTags under the name this package's callers use, and the future chain's future maker and direct executor. */
public final class LogTags extends app.util.LogTags {
    /**
     * The future a resolver settles (CallbackToFutureAdapter.getFuture), for the future chain: the
     * resolver is handed its completer and the future answers for it.
     */
    public static listenable.ObservableFuture futureOf(resolver.Resolver resolver) {
        androidx.concurrent.futures.ResolvableFuture<Object> future = androidx.concurrent.futures.ResolvableFuture.create();
        resolver.attachCompleter(new resolver.Completer(future));
        return listenable.ObservableFuture.of(future);
    }

    /** CameraX CameraXExecutors.directExecutor(). */
    public static executors.InlineExecutor directExecutor() {
        return new executors.InlineExecutor();
    }
}
