package connection;

import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for the Play Core task posted when its service connects (the service is not served). */
public class ConnectedTask implements Runnable {
    public final ServiceConnection connection;
    public final IBinder service;

    public ConnectedTask(ServiceConnection connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public void run() {
    }
}
