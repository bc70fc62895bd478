// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package measurement;

import com.google.android.gms.internal.measurement.K_2;

public class BundleSender extends component.ScopedComponent {
    public void sendBundle(K_2 listener, byte[] data) {
    }
}
