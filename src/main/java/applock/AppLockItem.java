/*
 * Row model for an app-lock list: an installed app's launcher entry, its display name and whether
 * it is locked, with value equality over all three fields.
 */
package applock;

import android.content.pm.ResolveInfo;

import j6.i_2;

public final class AppLockItem {
    public final String appName;
    public final ResolveInfo packageInfo;
    /**
     * Mutable and part of equals and hashCode, so flipping it changes the item's hash while it
     * sits in a hash-based collection.
     */
    public boolean locked;


    public AppLockItem(boolean locked, ResolveInfo packageInfo, String appName) {
        i_2.f(appName, "appName");
        this.locked = locked;
        this.packageInfo = packageInfo;
        this.appName = appName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLockItem)) {
            return false;
        }
        AppLockItem appLockItem = (AppLockItem) obj;
        if (this.locked != appLockItem.locked) {
            return false;
        }
        if (!i_2.a(this.packageInfo, appLockItem.packageInfo)) {
            return false;
        }
        if (!i_2.a(this.appName, appLockItem.appName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.locked;
        int i = z ? 1 : 0;
        // Folds locked in as 0 or 1 with 31 multipliers, e.g. locked=true gives appName.hashCode()
        // + (packageInfo.hashCode() + 31) * 31; packageInfo must be non-null here.
        return this.appName.hashCode() + ((this.packageInfo.hashCode() + (i * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppLockListVO(isLockChecked=");
        sb.append(this.locked);
        sb.append(", packInfo=");
        sb.append(this.packageInfo);
        sb.append(", appName=");
        return sb.append(this.appName).append(")").toString();
    }
}
