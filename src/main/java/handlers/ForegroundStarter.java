package handlers;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Starts the background camera service in the foreground as a camera service (notification id
 * 2000).
 */
public final class ForegroundStarter {
    public static void start(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 2000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA);
    }
}
