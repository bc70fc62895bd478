/*
 * Orders vault items in one of several ways chosen by mode. Mode 7 uses natural ascending order.
 * Any mode other than 0 to 3 and 7 compares int arrays by their first element, ascending.
 */
package app.vault.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VaultItemComparator implements Comparator {
    /**
     * Fixed at construction, so each instance sorts in only one way.
     */
    public final int mode;

    public VaultItemComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // Cases 0-3 order media items descending by one field.
            case 0:
                // compareValues ranks null before non-null, so with the arguments swapped, items
                // with a null field end up last.
                return ComparisonsKt.compareValues(((MediaData) obj2).itemId, ((MediaData) obj).itemId);
            case 1:
                return ComparisonsKt.compareValues(((MediaData) obj2).lastModified, ((MediaData) obj).lastModified);
            case 2:
                return ComparisonsKt.compareValues(((MediaData) obj2).size, ((MediaData) obj).size);
            case 3:
                return ComparisonsKt.compareValues(((MediaData) obj2).linkedName, ((MediaData) obj).linkedName);
            case 7:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                return iArr[0] - iArr2[0];
        }
    }
}
