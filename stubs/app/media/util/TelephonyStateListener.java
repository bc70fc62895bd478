// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.media.util;

import android.telephony.PhoneStateListener;

public class TelephonyStateListener extends PhoneStateListener {
    public TelephonyStateListener(NetworkTypeMonitor monitor) {
    }
}
