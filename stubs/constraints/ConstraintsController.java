// Stands in for WorkManager 2.7's WorkConstraintsTracker that app.work.ConstraintsCommandHandler builds; it tracks nothing here.
package constraints;

import android.content.Context;

public class ConstraintsController {
    public ConstraintsController(Context context, x1.a_2 taskExecutor, Object callback) {
    }
}
