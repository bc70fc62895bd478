// Stands in for Firebase's HeartBeatInfoStorage that heartbeat.HeartBeatTask reads and writes; it keeps nothing.
package heartbeat;

import android.content.Context;

import java.util.ArrayList;

public class HeartBeatStorage {
    public HeartBeatStorage(Context context, String persistenceKey) {
    }

    public synchronized ArrayList getHeartBeats() {
        return new ArrayList();
    }

    public synchronized void clearHeartBeats() {
    }

    public synchronized void storeHeartBeat(String userAgent, long millis) {
    }
}
