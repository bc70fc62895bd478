// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.applock.ui;

public interface BroadcastObserver {
    void onBroadcastReceived();
}
