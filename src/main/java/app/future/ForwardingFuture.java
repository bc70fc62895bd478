package app.future;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.gateway.TaggedHandler;
import callbackfuture.Completion;
import listenable.ObservableFuture;
import util.LogTags;

/**
 * A future that forwards all of its calls to a delegate future.
 */
public class ForwardingFuture implements ObservableFuture {
  /**
   * The future that all calls are forwarded to.
   */
  public final ObservableFuture delegate;

    /**
     * ChainingFuture.run reports failures only through this; while it is null they are not passed
     * on.
     */
    public Completion failureCallback;

  // The delegate is created from a handler bound to this instance.
  public ForwardingFuture() {
    // The handler receives this instance before delegate has been assigned.
    this.delegate = LogTags.futureOf(new TaggedHandler(this, 1));
  }

  public ForwardingFuture(ObservableFuture delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

    /**
     * Returns the future itself if it already is a {@code ForwardingFuture},
     * otherwise wraps it in a new one.
     *
     * @param future The future to wrap.
     * @return A {@code ForwardingFuture} for {@code future}.
     */
    public static ForwardingFuture wrap(ObservableFuture future) {
        // An existing ForwardingFuture is returned as is, so wrapping twice adds no extra layer.
        return (future instanceof ForwardingFuture) ?
                (ForwardingFuture) future : new ForwardingFuture(future);
    }

    @Override
    public final void addListener(Runnable task, Executor executor) {
        delegate.addListener(task, executor);
    }

    /**
     * Not final, unlike the state queries, so ChainingFuture can override it; isCancelled and
     * isDone always answer from the delegate.
     */
    @Override
    public boolean cancel(boolean mIR) {
        return delegate.cancel(mIR);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException,
            TimeoutException {
        return delegate.get(timeout, unit);
    }
}
