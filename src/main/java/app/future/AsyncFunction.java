package app.future;

import listenable.ObservableFuture;

/**
 * Transforms the result of an asynchronous operation.
 */
public interface AsyncFunction {
	/**
	 * Returns the output future when given the result of the input operation.
	 */
	ObservableFuture apply(Object extra);
}
