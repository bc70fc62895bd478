// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package availability;

import android.content.Context;

public class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
