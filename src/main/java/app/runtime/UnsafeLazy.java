/*
 * Lazy value without locking. The initializer field must be set before the first getValue; after
 * that call the result is cached and the initializer is dropped.
 */
package app.runtime;

import java.io.Serializable;

import functions.Action;

import jvm.Intrinsics;

/**
 * An initializer lambda. No lock is used.
 */
public final class UnsafeLazy implements Serializable {
	public Action initializer;
	public Object value = UninitializedValue.INSTANCE;

	public final Object getValue() {
		if (this.value == UninitializedValue.INSTANCE) {
			Action action = this.initializer;
			Intrinsics.checkNotNull(action);
			// A null initializer fails the checkNotNull just above.
			this.value = action.invoke();
			this.initializer = null;
		}
		return this.value;
	}

	@Override
	public String toString() {
		return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
