package app.handlers;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Platform calls that exist only from a given API level; callers check the level first. */
public final class DeviceCompat {

    /** API 29+: the usage-access app-op mode of a package (0 = allowed). */
    public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }

    /** API 34+: starts the app-lock service in the foreground as its declared special-use type. */
    public static void startKeepAliveForeground(Service service, Notification notification) {
        service.startForeground(1000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
