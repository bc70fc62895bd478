// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.messaging;

import android.content.Context;
import android.content.Intent;
import app.tasks.PendingTask;

public class ServiceConnector {
    public Object pending;

    public static PendingTask bind(Context context, Intent intent) {
        throw new UnsupportedOperationException("stand-in");
    }
}
