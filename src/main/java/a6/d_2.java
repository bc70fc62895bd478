package a6;

/**
 * kotlin.coroutines.Continuation under the name this package's coroutine classes declare; the
 * continuations they receive are coroutine.CompletionAdapter, which has every such name.
 */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
