/*
 * An immutable pair whose components may be null. toString prints it as "(first, second)".
 */
package app.runtime;

import java.io.Serializable;

import jvm.Intrinsics;

/**
 * A pair of two values; two pairs are equal if both components are equal.
 */
public final class Pair2 implements Serializable {
	public final Object first;

	public final Object second;

	public Pair2(final Object first, final Object second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return "(" + this.first + ", " + this.second + ')';
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof Pair2)) return false;
		final Pair2 that = (Pair2)other;
		if (!Intrinsics.areEqual(this.first, that.first)) return false;
		if (!Intrinsics.areEqual(this.second, that.second)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A null component counts as 0. For example, hashes 1 and 2 give 31*1+2 = 33, and a pair
		// of two nulls hashes to 0.
		int result = this.first != null ? this.first.hashCode() : 0;
		result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
		return result;
	}
}
