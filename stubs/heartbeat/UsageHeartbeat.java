// Stands in for a library internal the app's merged DispatchAdapter references (Firebase DefaultHeartBeatController); does nothing.
package heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

public class UsageHeartbeat {
    public UsageHeartbeat(Context context, String persistenceKey, java.util.Set<Object> consumers, Object userAgentProvider, Executor executor) {
    }
}
