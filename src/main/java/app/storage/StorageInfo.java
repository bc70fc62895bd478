package app.storage;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.room.WhoRUDatabase;

/**
 * The application's shared parts seen from other classes: its database, its context, the device
 * id and the ad reloads and storage root of the WhoRUApp instance. storage.StorageInfo,
 * app.store.StorageInfo and app.data.StorageInfo are this class under other names; the one
 * instance is a storage.StorageInfo, so it passes as each of them.
 */
public class StorageInfo {
    /** The billing log entry (helpers.AppHelpers.createLogEvent) under the name the consume call uses. */
    public static String logEvent(int reason, int operation, app.billing2.BillingResult result) {
        return helpers.AppHelpers.createLogEvent(reason, operation, result);
    }

    private static final StorageInfo SHARED = new storage.StorageInfo();

    protected StorageInfo() {
    }

    public static StorageInfo instance() {
        return SHARED;
    }

    public static StorageInfo getInstance() {
        return SHARED;
    }

    public static WhoRUDatabase getDatabase() {
        return WhoRUApp.getDatabase();
    }

    public static WhoRUDatabase database() {
        return getDatabase();
    }

    public static WhoRUDatabase appDatabase() {
        return getDatabase();
    }

    public static Context context() {
        return WhoRUApp.getContext();
    }

    /** The device identity; aid() is the id sent to the server as the UDID. */
    public static StorageInfo identity() {
        return SHARED;
    }

    /** Per-app languages are a system setting from Android 13. */
    public static boolean supportsSystemLocales() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static void loadImage(String path, View owner, ImageView target) {
        Glide.with(owner).load(path).into(target);
    }

    private static WhoRUApp app() {
        return WhoRUApp.instance;
    }

    public String aid() {
        return app().getAndroidId();
    }

    /** After the ads SDK starts: preloads both ads. */
    public void init() {
        app().loadAds();
    }

    /** A lock screen opens: preloads both ads. */
    public void refresh() {
        app().loadAds();
    }

    /** The rewarded ad was used up or failed: loads the next one. */
    public void update() {
        app().loadRewardedAds();
    }

    /** The interstitial was dismissed: loads the next one. */
    public void onAdFinished() {
        app().loadFullAds();
    }

    /** No interstitial was ready: loads one. */
    public void load() {
        app().loadFullAds();
    }

    public String getRootPath() {
        return app().getStoragePath();
    }
}
