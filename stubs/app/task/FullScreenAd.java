// Stand-in for Google Mobile Ads' InterstitialAd base under the invented name app.task.FullScreenAd (AdFragment's type for WhoRUApp.fullAd): show(activity).
package app.task;

import android.app.Activity;

public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
