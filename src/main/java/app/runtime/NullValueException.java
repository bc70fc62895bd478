/*
 * A NullPointerException subtype, built with or without a message.
 */
package app.runtime;

public final class NullValueException extends NullPointerException {
	public NullValueException(final String message) {
		super(message);
	}

	public NullValueException() {
		super();
	}
}
