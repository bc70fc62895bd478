// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
