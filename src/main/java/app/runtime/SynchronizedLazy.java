/*
 * Lazy value that runs its initializer at most once across threads, using double-checked locking.
 * Reads skip the lock once the value is set. The first caller to find the sentinel runs the
 * initializer under the lock, stores the result and drops the initializer.
 */
package app.runtime;

import java.io.Serializable;

import X5.h_2;

import functions.Action;

import jvm.Intrinsics;

/**
 * An initializer lambda and a lock. `this` is used as the lock.
 */
public final class SynchronizedLazy implements h_2, Serializable {
	public Action initializer;
	/**
	 * Volatile, so a thread reading without the lock sees a value that has been fully published.
	 */
	public volatile Object value;
	public final Object lock;

	public SynchronizedLazy(final Action initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		this.initializer = initializer;
		this.value = UninitializedValue.INSTANCE;
		this.lock = this;
	}

	@Override
	public final Object getValue() {
		Object current = this.value;
		if (current != UninitializedValue.INSTANCE) {
			return current;
		} else {
			synchronized (this.lock) {
				// Read again under the lock, because another thread may have finished initializing
				// between the first check and getting the lock.
				Object locked = this.value;
				if (locked == UninitializedValue.INSTANCE) {
					Action action = this.initializer;
					Intrinsics.checkNotNull(action);
					locked = action.invoke();
					this.value = locked;
					// Dropping the initializer releases whatever it captured. No later call can
					// reach it, because the value is no longer the sentinel.
					this.initializer = null;
				}
				return locked;
			}
		}
	}

	@Override
	public boolean isInitialized() {
		return this.value != UninitializedValue.INSTANCE;
	}

	@Override
	public String toString() {
		// Checks the sentinel first, so printing never triggers initialization.
		return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
	}
}
