// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.messaging;

import android.content.Intent;

import tasks.ResultSink;

public class IntentJob {
    public Intent intent;
    public ResultSink result;
}
