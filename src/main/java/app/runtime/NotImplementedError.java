/*
 * Error with three constructors; the no-argument one carries a fixed message about API levels
 * below 29.
 */
package app.runtime;

public final class NotImplementedError extends Error {
	public NotImplementedError(final String s, final Throwable t) {
		super(s, t);
	}

	public NotImplementedError(final Throwable t) {
		super(t);
	}

	public NotImplementedError() {
		super("An operation is not implemented: VERSION.SDK_INT < Q, 29");
	}
}
