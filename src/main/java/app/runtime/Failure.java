/*
 * Wraps a non-null Throwable as a failed outcome. Equality and hash follow the wrapped exception,
 * so two Failures match only when their exceptions are equal.
 */
package app.runtime;

import java.io.Serializable;

import jvm.Intrinsics;

public final class Failure implements Serializable {
	public final Throwable exception;

	public Failure(final Throwable exception) {
		Intrinsics.checkNotNullParameter(exception, "exception");
		this.exception = exception;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception);
	}

	@Override
	public int hashCode() {
		return this.exception.hashCode();
	}

	@Override
	public String toString() {
		return "Failure(" + this.exception + ')';
	}
}
