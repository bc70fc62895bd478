// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.messaging;

public class MessagingSyncTask {
    /** The FirebaseMessaging this task syncs for. */
    public Object messaging;

    public boolean isDeviceConnected() {
        return false;
    }
}
