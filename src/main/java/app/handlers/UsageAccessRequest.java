/*
 * Opens the system usage-access settings screen through MainActivity's usageStatsLauncher, after
 * recording an event and raising WhoRUApp.gotoSettingsPermission. requestMode is used only in the
 * log line.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.events.EventTracker;
import app.logging.LogTags;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.WhoRUApp;

public final class UsageAccessRequest extends j6.j_2 implements i6.a_2
{
    public final MainActivity activity;
    public final int requestMode;

    public UsageAccessRequest(MainActivity activity, int requestMode)
    {
        super(0);
        this.activity = activity;
        this.requestMode = requestMode;
    }

    @Override
    public final Object invoke()
    {
        EventTracker.instance.track(2, 17);
        Log.d(LogTags.tagOf(activity), " request PACKAGE_USAGE_STATS mode=" + requestMode);
        // Raised before the launch, so the flag is already set when the launcher's result arrives.
        WhoRUApp.gotoSettingsPermission=true;
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // On Android 10 (Q) and later the intent carries this app's package URI; earlier versions
        // send it without data.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        androidx.activity.result.ActivityResultLauncher getResultGetUsageStats = activity.usageStatsLauncher;
        if(getResultGetUsageStats!=null) {
            getResultGetUsageStats.launch(intent);
        }
        else{
            j6.i_2.k("getResultGetUsageStats");
            throw null;
        }
        return X5.j_2.a;
    }
}
