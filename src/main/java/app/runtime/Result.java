package app.runtime;

import java.io.Serializable;

public abstract class Result implements Serializable {
	/**
	 * Returns the exception held by a [Failure], or null for any other value.
	 */
	public static final Throwable exceptionOrNull(final Object result) {
		// Anything that is not a Failure, including null, yields null.
		return result instanceof Failure ? ((Failure)result).exception : null;
	}
}
