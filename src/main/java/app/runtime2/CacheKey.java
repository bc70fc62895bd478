/*
 * Immutable key that bundles two snapshots (a time, a MediaPeriodId, a window index and an
 * AuthScreenState each) plus two more times, so that instances compare and hash by content. equals
 * and hashCode both cover all ten fields, which keeps equal keys on equal hashes when the key is
 * used in hash-based collections.
 */
package app.runtime2;

import state.AuthScreenState;

import java.util.Arrays;

import media.MediaPeriodId;

public final class CacheKey {
    public final long firstTimeUs;
    public final MediaPeriodId firstPeriod;
    public final int firstWindow;
    public final AuthScreenState firstMediaId;
    public final long secondTimeUs;
    public final MediaPeriodId secondPeriod;
    public final int secondWindow;
    public final AuthScreenState secondMediaId;
    public final long thirdTimeUs;
    public final long fourthTimeUs;

    public CacheKey(long firstTimeUs, MediaPeriodId firstPeriod, int firstWindow, AuthScreenState firstMediaId, long secondTimeUs, MediaPeriodId secondPeriod, int secondWindow, AuthScreenState secondMediaId, long thirdTimeUs, long fourthTimeUs) {
        this.firstTimeUs = firstTimeUs;
        this.firstPeriod = firstPeriod;
        this.firstWindow = firstWindow;
        this.firstMediaId = firstMediaId;
        this.secondTimeUs = secondTimeUs;
        this.secondPeriod = secondPeriod;
        this.secondWindow = secondWindow;
        this.secondMediaId = secondMediaId;
        this.thirdTimeUs = thirdTimeUs;
        this.fourthTimeUs = fourthTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference falls through to true. Otherwise only an object whose runtime class
        // is exactly CacheKey can match, and null never does.
        if (this != obj) {
            if (obj == null || CacheKey.class != obj.getClass()) {
                return false;
            }
            CacheKey other = (CacheKey) obj;
            // The six primitive fields are compared first because they are cheap. The four object
            // fields are then checked in turn, and any mismatch returns false.
            if (!(this.firstTimeUs == other.firstTimeUs && this.firstWindow == other.firstWindow && this.secondTimeUs == other.secondTimeUs && this.secondWindow == other.secondWindow && this.thirdTimeUs == other.thirdTimeUs && this.fourthTimeUs == other.fourthTimeUs && com.bumptech.glide.e_2.j(this.firstPeriod, other.firstPeriod) && com.bumptech.glide.e_2.j(this.firstMediaId, other.firstMediaId) && com.bumptech.glide.e_2.j(this.secondPeriod, other.secondPeriod) && com.bumptech.glide.e_2.j(this.secondMediaId, other.secondMediaId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the primitives and hashes all ten fields in declaration order. Two keys that
        // differ in any one field, for example only in fourthTimeUs, will usually get different
        // hashes.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.firstTimeUs), this.firstPeriod, Integer.valueOf(this.firstWindow), this.firstMediaId, Long.valueOf(this.secondTimeUs), this.secondPeriod, Integer.valueOf(this.secondWindow), this.secondMediaId, Long.valueOf(this.thirdTimeUs), Long.valueOf(this.fourthTimeUs)});
    }
}
