// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package report;

import com.google.android.gms.internal.ads.Jj;
import java.util.ArrayDeque;

public class RecipientFormatter {
    public void formatQueue(Jj params, ArrayDeque queue, String label) {
    }
}
