// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.applock.ui;

import android.content.Intent;

public interface IntentDispatcher {
    void dispatch(Intent intent);
}
