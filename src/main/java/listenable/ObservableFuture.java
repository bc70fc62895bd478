package listenable;

/** Guava's ListenableFuture (which CameraX returns) under the name the future chain imports. */
public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
