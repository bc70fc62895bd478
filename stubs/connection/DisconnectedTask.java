package connection;

import android.content.ServiceConnection;

/** Stand-in for the Play Core task posted when its service disconnects (the service is not served). */
public class DisconnectedTask implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public DisconnectedTask(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
