/*
 * Implements one Comparator whose kind, fixed at construction, picks one of fifteen orderings for
 * compare: cases 0 to 13 plus a default. Each case casts both arguments to its own type, such as
 * sync, codec, range, frame, size or item entries, Integer, android Size or byte arrays. Objects
 * that do not match the kind throw ClassCastException. Some cases sort ascending and some reverse
 * the operands to sort descending, and several break ties on further keys.
 */
package app.core.sort;

import android.util.Size;

import java.util.Comparator;

import app.sync.SyncEntry;
import app.codec.CodecEntry;
import app.codec.CodecUtil;
import app.range.RangeEntry;
import app.frame.FrameInfoEntry;
import app.frame.TimestampEntry;
import app.color.ColorTable;
import app.sort.SortKeyEntry;
import app.item.ItemEntry;
import app.size.SizeEntry;
import app.name.NameEntry;

public final class KeyedComparator implements Comparator {
    /**
     * Chooses the branch in compare; any value outside 0 to 13 falls through to the NameEntry
     * default.
     */
    public final int kind;

    public KeyedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SyncEntry o1 = (SyncEntry) obj;
                SyncEntry o2 = (SyncEntry) obj2;
                int compare = Integer.compare(o1.order, o2.order);
                // Sorts by order ascending, and only entries with equal order are ranked by key.
                return compare == 0 ? o1.key.compareTo(o2.key) : compare;
            }
            case 1: {
                CodecEntry o1 = (CodecEntry) obj;
                CodecEntry o2 = (CodecEntry) obj2;
                return CodecUtil.compareNames(o1.codec.name, o2.codec.name);
            }
            case 2: {
                RangeEntry first = (RangeEntry) obj;
                // Operands are reversed, so higher weight sorts first: weights 5 then 3 give
                // Integer.compare(3, 5) = -1, putting 5 ahead.
                return Integer.compare(((RangeEntry) obj2).weight, first.weight);
            }
            case 3: {
                FrameInfoEntry o1 = (FrameInfoEntry) obj;
                FrameInfoEntry o2 = (FrameInfoEntry) obj2;
                return Integer.compare(o1.info.rank, o2.info.rank);
            }
            case 4: {
                TimestampEntry o1 = (TimestampEntry) obj;
                TimestampEntry o2 = (TimestampEntry) obj2;
                return Long.compare(o1.timestamp, o2.timestamp);
            }
            case 5: {
                SizeEntry first = (SizeEntry) obj;
                // Computes second minus first, so the higher score sorts first: scores 7 then 2
                // give 2 - 7 = -5, placing 7 ahead.
                return ((SizeEntry) obj2).score - first.score;
            }
            case 6: {
                // -1 sorts before every other value.
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                // Starts at 1 for the case where only the second value is -1; for example (-1, 4)
                // gives -1, (4, -1) gives 1 and (3, 8) gives 3 - 8 = -5.
                int result = 1;
                if (first.intValue() == -1) {
                    result = second.intValue() == -1 ? 0 : -1;
                } else if (second.intValue() != -1) {
                    result = first.intValue() - second.intValue();
                }
                return result;
            }
            case 7: {
                Integer integer = (Integer) obj;
                Integer integer2 = (Integer) obj2;
                int[] entries = ColorTable.entries;
                return 0;
            }
            case 8: {
                SortKeyEntry o1 = (SortKeyEntry) obj;
                SortKeyEntry o2 = (SortKeyEntry) obj2;
                // Orders by secondary descending, then by firstKey ascending, then by secondKey
                // ascending.
                int compare = Integer.compare(o2.secondary, o1.secondary);
                if (compare == 0) {
                    compare = o1.firstKey.compareTo(o2.firstKey);
                    if (compare == 0) {
                        compare = o1.secondKey.compareTo(o2.secondKey);
                    }
                }
                return compare;
            }
            case 9: {
                SortKeyEntry o1 = (SortKeyEntry) obj;
                SortKeyEntry o2 = (SortKeyEntry) obj2;
                // Unlike case 8, this orders by primary descending, and firstKey and secondKey are
                // also compared descending because o2 comes first.
                int compare = Integer.compare(o2.primary, o1.primary);
                if (compare == 0) {
                    compare = o2.firstKey.compareTo(o1.firstKey);
                    if (compare == 0) {
                        compare = o2.secondKey.compareTo(o1.secondKey);
                    }
                }
                return compare;
            }
            case 10: {
                ItemEntry o1 = (ItemEntry) obj;
                ItemEntry o2 = (ItemEntry) obj2;
                // Sorts ascending by index, returning the raw difference.
                return o1.index - o2.index;
            }
            case 11: {
                ItemEntry o1 = (ItemEntry) obj;
                ItemEntry o2 = (ItemEntry) obj2;
                // Float.compare sorts ascending by score, ranking NaN above every value and -0.0
                // below 0.0.
                return Float.compare(o1.score, o2.score);
            }
            case 12: {
                Size first = (Size) obj;
                Size second = (Size) obj2;
                // Widening to long before multiplying keeps the area from overflowing int, and
                // signum reduces the difference to -1, 0 or 1: 1920x1080 (2073600) against
                // 1280x720 (921600) gives 1.
                return Long.signum((long) first.getWidth() * first.getHeight()
                        - (long) second.getWidth() * second.getHeight());
            }
            case 13: {
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                // Shorter arrays sort first, so lengths 2 and 3 give -1; equal lengths are
                // compared byte by byte as signed values, so [1, 2] against [1, 5] gives -3.
                if (first.length == second.length) {
                    for (int i = 0; i < first.length; i++) {
                        byte b3 = first[i];
                        byte b4 = second[i];
                        if (b3 != b4) {
                            // Bytes are signed, so a byte with the high bit set sorts before 0x7F:
                            // 127 against -128 returns 255.
                            return b3 - b4;
                        }
                    }
                    return 0;
                }
                return first.length - second.length;
            }
            default: {
                NameEntry o1 = (NameEntry) obj;
                NameEntry o2 = (NameEntry) obj2;
                // Any unlisted kind orders NameEntry objects by String natural order of name.
                return o1.name.compareTo(o2.name);
            }
        }
    }
}
