// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
package app.gms.callback;

import android.os.Binder;

import app.gms.tasks.TaskCompletionSource;

public class AppSetInfoCallback extends Binder {
    public final TaskCompletionSource taskSource;

    public AppSetInfoCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
