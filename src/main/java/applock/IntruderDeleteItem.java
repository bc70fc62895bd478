/*
 * Pairs an intruder record with a selection flag for a delete list; two items are equal when both
 * entity and flag match.
 */
package applock;

import intruder.IntruderEntity;

import j6.i_2;

public final class IntruderDeleteItem {
    public IntruderEntity entity;
    /**
     * Part of equals and hashCode, so toggling it changes the item's hash.
     */
    public boolean selected;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntruderDeleteItem)) {
            return false;
        }
        IntruderDeleteItem intruderDeleteItem = (IntruderDeleteItem) obj;
        if (!i_2.a(this.entity, intruderDeleteItem.entity)) {
            return false;
        }

        if (selected != intruderDeleteItem.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = entity.hashCode();
        int i = selected ? 1 : 0;
        // Needs a non-null entity; an entity hash of 5 gives 155 when unselected or 156 when
        // selected.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "IntruderId4DelVO(entity=" + entity + ", selected=" + selected + ")";
    }
}
