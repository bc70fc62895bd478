/*
 * Holds the single version 1.9.20, packed into one int that comparison, equality and hash all use.
 * The constructor checks that each component lies within 0..255 so that it fits in one byte before
 * packing, and throws IllegalArgumentException otherwise.
 */
package app.runtime;

import jvm.Intrinsics;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    /**
     * CURRENT is the only instance created in this file.
     */
    public static final Version CURRENT = new Version();
    public final int code;

    public Version() {
        if (!new IntRange(0, 255).contains(1) || !new IntRange(0, 255).contains(9) || !new IntRange(0, 255).contains(20)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.20".toString());
        }
        // 1.9.20 packed as (1 << 16) + (9 << 8) + 20
        this.code = 67860;
    }

    @Override
    public int compareTo(final Object o) {
        final Version version = (Version)o;
        Intrinsics.checkNotNullParameter(version, "other");
        // The subtraction cannot overflow, because packed codes lie within 0..16777215.
        return this.code - version.code;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        final Version version = (other instanceof Version) ? ((Version)other) : null;
        return version != null && this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Fixed text, because this file only ever builds 1.9.20.
        return "1.9.20";
    }
}
