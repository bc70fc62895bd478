/*
 * Compares two lists of AppLockItem for DiffUtil: rows count as the same app when their package
 * names match, and as unchanged when their locked flags match. Both lists are read only by
 * position, so neither may change while a diff runs.
 */
package app.applock;

import applock.AppLockItem;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import support.Checks;

public final class AppListDiffCallback extends DiffUtil.Callback {
    public final List newList;
    public final List oldList;

    public AppListDiffCallback(List oldList, List newList) {
        super();
        Checks.checkParameterNotNull(oldList, "oldList");
        Checks.checkParameterNotNull(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AppLockItem oldItem = (AppLockItem) this.oldList.get(oldItemPosition);
        // Identity is the package name nested in packageInfo, so two entries with different
        // appName but the same package are treated as one row.
        return Checks.areEqual(oldItem.packageInfo.activityInfo.applicationInfo.packageName, ((AppLockItem) this.newList.get(newItemPosition)).packageInfo.activityInfo.applicationInfo.packageName);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AppLockItem oldItem = (AppLockItem) this.oldList.get(oldItemPosition);
        // Only locked is compared, so a change to appName alone is not reported as a content
        // change.
        return oldItem.locked == ((AppLockItem) this.newList.get(newItemPosition)).locked;
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
