/*
 * A RecyclerView DiffUtil callback shared by two kinds of list, where the constructor's variant
 * fixes which item type the casts expect. Rows are matched by uid in both kinds, then compared by
 * whole-entity equality for variant 0 or by the selected flag otherwise. Handing items of the
 * other type to a callback throws ClassCastException at the cast.
 */
package app.intruder2;

import androidx.recyclerview.widget.DiffUtil;

import app.data.IntruderEntity;
import applock.IntruderDeleteItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback: variant 0 compares intruder entities, any other variant compares delete-mode items.
 */
public final class IntruderDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 means IntruderEntity items, any other value IntruderDeleteItem items; it must match the
     * list the callback is given to.
     */
    public final int variant;

    public IntruderDiffCallback(int i) {
        this.variant = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                IntruderEntity oldEntity = (IntruderEntity) obj;
                IntruderEntity newEntity = (IntruderEntity) obj2;
                Intrinsics.checkNotNullParameter(oldEntity, "oldItem");
                Intrinsics.checkNotNullParameter(newEntity, "newItem");
                // Contents are judged by entity equality, so a change to fields such as path or
                // rewarded rebinds the row.
                return Intrinsics.areEqual(oldEntity, newEntity);
            default:
                IntruderDeleteItem oldDeleteItem = (IntruderDeleteItem) obj;
                IntruderDeleteItem newDeleteItem = (IntruderDeleteItem) obj2;
                Intrinsics.checkNotNullParameter(oldDeleteItem, "oldItem");
                Intrinsics.checkNotNullParameter(newDeleteItem, "newItem");
                // Only the selection flag counts, so a wrapped entity whose other fields change
                // but keep the same uid and selection is not reported as changed; e.g. selected
                // false then true returns false and the row rebinds.
                boolean z = oldDeleteItem.selected;
                boolean z2 = newDeleteItem.selected;
                return z == z2;
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                IntruderEntity oldEntity = (IntruderEntity) obj;
                IntruderEntity newEntity = (IntruderEntity) obj2;
                Intrinsics.checkNotNullParameter(oldEntity, "oldItem");
                Intrinsics.checkNotNullParameter(newEntity, "newItem");
                // Rows with the same uid are treated as one moved or updated row even if other
                // fields differ; areContentsTheSame then decides whether it rebinds.
                return oldEntity.uid == newEntity.uid;
            default:
                IntruderDeleteItem oldDeleteItem = (IntruderDeleteItem) obj;
                IntruderDeleteItem newDeleteItem = (IntruderDeleteItem) obj2;
                Intrinsics.checkNotNullParameter(oldDeleteItem, "oldItem");
                Intrinsics.checkNotNullParameter(newDeleteItem, "newItem");
                IntruderEntity intruderEntity = oldDeleteItem.entity;
                IntruderEntity intruderEntity2 = newDeleteItem.entity;
                // Delete items are matched through their wrapped entity, which must be non-null or
                // this dereference throws NullPointerException.
                return intruderEntity.uid == intruderEntity2.uid;
        }
    }
}
