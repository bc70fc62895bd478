/*
 * Compares two AppLockItem objects by appName through the collator given at construction.
 * LoadAppListCoroutine passes it to sortedWith to order the locked and unlocked groups.
 */
package app.applock.ui;

import applock.AppLockItem;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders app items by their label using the given collator.
 */
public final class LabelComparator implements Comparator {

    /**
     * Picks a branch in compare, but every branch compares appName with the same collator, so the
     * order doesn't depend on kind.
     */
    public final int kind;
    public final Comparator comparator;

    public LabelComparator(Collator collator, int kind) {
        this.kind = kind;
        this.comparator = collator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to AppLockItem, so any other element type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                String labelA = ((AppLockItem) obj).appName;
                String labelB = ((AppLockItem) obj2).appName;
                return comparator.compare(labelA, labelB);
            }
            case 1: {
                String labelA = ((AppLockItem) obj).appName;
                String labelB = ((AppLockItem) obj2).appName;
                return comparator.compare(labelA, labelB);
            }
            default: {
                String labelA = ((AppLockItem) obj).appName;
                String labelB = ((AppLockItem) obj2).appName;
                return comparator.compare(labelA, labelB);
            }
        }
    }
}
