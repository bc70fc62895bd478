// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.concurrent;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class MainExecutor {
    public static Executor from(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
