package app.coroutines;

/**
 * kotlin.coroutines.Continuation under the name this package's coroutine classes declare; the
 * continuations they receive are coroutine.CompletionAdapter, which has every such name.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
