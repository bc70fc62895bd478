// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package measurement;

import android.os.RemoteException;

public class AuthScreenState {
    public byte[] bundleEvent(EventData data, String appId) throws RemoteException {
        return null;
    }
}
