package app.future;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callbackfuture.Completion;
import listenable.ObservableFuture;
import util.LogTags;

/**
 * A future that also implements {@code Runnable} so that it can be used to
 * chain futures. Once the input future is complete, it calls the passed-in
 * {@code AsyncFunction} to produce the output future.
 *
 * <p>If the function throws any checked exceptions, they should be wrapped
 * in a {@code UndeclaredThrowableException} so that this class can get
 * access to the cause.
 */
public final class ChainingFuture
	extends ForwardingFuture implements Runnable {

	// Carries the interrupt flag from cancel() to run().
	public final LinkedBlockingQueue<Boolean> resultQueue =
			new LinkedBlockingQueue<Boolean>(1);

	// Trips once run() has finished.
	public final CountDownLatch doneLatch = new CountDownLatch(1);

	/*
	 * The function applied to the result of the input future. It is cleared once run()
	 * has finished, so that nothing it references is retained.
	 */
	public AsyncFunction function;

	/**
	 * Cleared together with function once run() finishes; cancel() and get() copy it to a local
	 * and skip it when null.
	 */
	public ObservableFuture inputFuture;

	/**
	 * The future returned by the function.
	 */
	public volatile ObservableFuture secondaryFuture;

	/**
	 * Constructor that accepts the input future and the function to run on it.
	 *
	 * @param function the function to apply to the result of {@code inputFuture}
	 * @param inputFuture the future to call {@code get} on, whose result will be passed to {@code
	 *     function}
	 */
	public ChainingFuture(
			AsyncFunction function, ObservableFuture inputFuture) {
		this.function = function;
		this.inputFuture = Objects.requireNonNull(inputFuture);
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		// Only the call that actually cancels the delegate goes on, so at most one flag is put
		// into the single-slot queue and put() cannot stay blocked.
		if (super.cancel(mayInterruptIfRunning)) {
			// Hand the interrupt flag to run(), which cancels the output future with it.
			boolean interrupted = false;
			try {
				while (true) {
					try {
						// The put is retried after an interrupt because run() may be waiting in
						// take() for this value; the interrupt status is restored afterwards.
						resultQueue.put(mayInterruptIfRunning);
						break;
					} catch (InterruptedException e) {
						interrupted = true;
					}
				}
			} finally {
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
			}

			ObservableFuture input = inputFuture;
			if (input != null) {
				input.cancel(mayInterruptIfRunning);
			}

			ObservableFuture secondary = secondaryFuture;
			if (secondary != null) {
				secondary.cancel(mayInterruptIfRunning);
			}

			return true;
		}
		return false;
	}

	// Takes from the queue, retrying on interrupts and restoring the interrupt flag afterwards.
	public static <T> T takeUninterruptibly(LinkedBlockingQueue<T> queue) {
		boolean interrupted = false;
		try {
			while (true) {
				try {
					return queue.take();
				} catch (InterruptedException e) {
					interrupted = true;
				}
			}
		} finally {
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void run() {
		try {
			final Object inputFutureVal;
			try {
				inputFutureVal = FutureUtils.getUninterruptibly(inputFuture);
			} catch (CancellationException cancellation) {
				// The input future was cancelled; propagate the cancellation.
				cancel(false);
				return;
			} catch (ExecutionException exception) {
				// It's an exception from the inputFuture - pass on the
				// cause.
				Throwable cause = exception.getCause();
				Completion callback = failureCallback;
				if (callback != null) {
					callback.setException(cause);
				}
				return;
			}

			ObservableFuture output = function.apply(inputFutureVal);
			// Published before the cancel check so a concurrent cancel() is never missed: either
			// cancel() already ran and isCancelled() is true here, or it runs later and finds
			// secondaryFuture.
			secondaryFuture = output;

			if (!super.isCancelled()) {
				// Not cancelled: hand the output future to a listener.
				output.addListener(new ListenerTask(
								1, this, output, false),
						LogTags.directExecutor());
				return;
			}

			// Cancelled meanwhile: wait for the interrupt flag from cancel() and
			// cancel the output future with it.
			boolean shouldInterrupt = takeUninterruptibly(resultQueue);
			// shouldInterrupt is the mayInterruptIfRunning value of the cancel() call that
			// succeeded.
			output.cancel(shouldInterrupt);
			secondaryFuture = null;
		} catch (UndeclaredThrowableException e) {
			// Set the cause of the exception as this future's exception.
			Throwable cause = e.getCause();
			Completion callback = failureCallback;
			if (callback != null) {
				callback.setException(cause);
			}
		} catch (Exception e) {
			Completion callback = failureCallback;
			if (callback != null) {
				callback.setException(e);
			}
		} catch (Error e) {
			Completion callback = failureCallback;
			if (callback != null) {
				callback.setException(e);
			}
		} finally {
			// Don't pin inputs beyond completion.
			function = null;
			// Cleared before countDown, so a get() woken by the latch already sees the final
			// secondaryFuture.
			inputFuture = null;

			// Allow our get routines to examine state, now that we're done.
			doneLatch.countDown();
		}
	}

	@Override
	public Object get() throws InterruptedException, ExecutionException {
		// Waits in order for the input future, then run() finishing, then the output future; only
		// then is the delegate's result read.
		if (!isDone()) {
			// First, wait for the input future to be finished.
			ObservableFuture input = inputFuture;
			if (input != null) {
				input.get();
			}

			doneLatch.await();

			// Once the latch has tripped, wait for the output future if there is one.
			ObservableFuture secondary = secondaryFuture;
			if (secondary != null) {
				secondary.get();
			}
		}
		return super.get();
	}

	@Override
	public Object get(long timeout, TimeUnit units)
			throws InterruptedException, ExecutionException, TimeoutException {
		// If we've already completed the get, then return immediately.
		if (!isDone()) {
			// Convert our runtime into nanoseconds.
			if (units != TimeUnit.NANOSECONDS) {
				// Example: 2 SECONDS becomes 2,000,000,000 ns, and every later deduction is in
				// nanoseconds.
				timeout = TimeUnit.NANOSECONDS.convert(timeout, units);
				units = TimeUnit.NANOSECONDS;
			}

			ObservableFuture input = inputFuture;
			if (input != null) {
				// Elapsed time is clamped at zero so the budget never grows. Example:
				// 2,000,000,000 ns with 500,000,000 ns spent on the input leaves 1,500,000,000.
				long startTime = System.nanoTime();
				// Since inputFutures can cancel us.
				input.get(timeout, units);
				// During our wait for the input future, decrement the time remaining.
				timeout -= Math.max(0, System.nanoTime() - startTime);
			}

			long startTime = System.nanoTime();
			if (!doneLatch.await(timeout, units)) {
				// We timed out. Better throw something.
				throw new TimeoutException();
			}

			// Same deduction for the latch wait; the remainder can reach zero or below and is
			// passed on as is.
			timeout -= Math.max(0, System.nanoTime() - startTime);

			// If there is an output future, wait for it with the remaining time.
			ObservableFuture secondary = secondaryFuture;
			if (secondary != null) {
				secondary.get(timeout, units);
			}
		}

		// Fetch the result with whatever time remains.
		return super.get(timeout, units);
	}
}
