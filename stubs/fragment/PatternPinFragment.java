// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package fragment;

import com.google.android.gms.internal.measurement.K_2;
import java.util.concurrent.atomic.AtomicReference;
import measurement.AppService;
import measurement.SessionState;

public class PatternPinFragment implements Runnable {
    public PatternPinFragment(AppService service, AtomicReference result, String a, String b, SessionState state, int kind) {
    }

    public PatternPinFragment(AppService service, String a, String b, SessionState state, K_2 listener, int kind) {
    }

    @Override
    public void run() {
    }
}
