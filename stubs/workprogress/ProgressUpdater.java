// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package workprogress;

import com.google.android.gms.internal.ads.cb;
import workmodel.WorkSpec;

public class ProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";
    public Database database;

    public static class Database {
        public void beginTransaction() {
        }

        public void setTransactionSuccessful() {
        }

        public void endTransaction() {
        }

        public SpecDao u() {
            return new SpecDao();
        }

        public cb t() {
            return new cb();
        }
    }

    public static class SpecDao {
        public WorkSpec getWorkSpec(String id) {
            return null;
        }
    }
}
