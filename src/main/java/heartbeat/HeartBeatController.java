/*
 * Records and reads heartbeats only while the device user is unlocked, and hands the work to a
 * HeartBeatTask on the supplied executor. getHeartBeatsAsync queues mode 0, which drains storage
 * into an encoded string. flushHeartBeats queues mode 1, which records one heartbeat, but only
 * when scopes is not empty. Both modes lock this controller, so they never touch storage at the
 * same time.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import o4.m_2;

import androidx.core.os.UserManagerCompat;

import G5.b_2;

public final class HeartBeatController
  implements HeartBeatSource, Timed
{

    public final m_2 getHeartBeatsAsync()
    {
        boolean flag = UserManagerCompat.isUserUnlocked(context);
        m_2 task;
        // While the user is locked, no task is queued and the c_2.l result for an empty string is
        // returned instead.
        if(!flag)
            return com.bumptech.glide.c_2.l("");
        task = com.bumptech.glide.c_2.e(executor, new HeartBeatTask(this, 0));
        return task;
    }

    public final void flushHeartBeats()
    {
        // An empty scopes set skips recording even when the user is unlocked.
        if(scopes.size() <= 0)
            com.bumptech.glide.c_2.l(null);
        else
        if(!UserManagerCompat.isUserUnlocked(context))
            com.bumptech.glide.c_2.l(null);
        else
            com.bumptech.glide.c_2.e(executor, new HeartBeatTask(this, 1));
    }
    
    public HeartBeatController(Context context, String persistenceKey, Set scopes, b_2 firebaseAppAgentProvider, Executor executor)
    {
        this.executor = executor;
        // Mode 0 of SwitchingProvider builds a fresh HeartBeatStorage from context and
        // persistenceKey on each get().
        storeProvider = new SwitchingProvider(context, 0, persistenceKey);
        this.scopes = scopes;
        this.infoProvider = firebaseAppAgentProvider;
        this.context = context;
    }

    public final Context context;
    public final b_2 infoProvider;
    public final Set scopes;
    public final b_2 storeProvider;
    public final Executor executor;
}
