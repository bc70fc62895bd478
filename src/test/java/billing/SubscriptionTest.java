package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import ads.FullAd;
import app.applock.ui.AdFragment;
import app.applock.ui.BillingFragment;
import app.applock.ui.IntruderFragment;
import app.intruder2.IntruderBottomMenuFragment;
import app.intruder2.IntruderViewHolder;
import app.popup.CustomDialog;
import com.google.android.gms.internal.ads.Na;
import data.ItemVaultAlbumBinding;
import database.Intruder;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity;
import prefs.PreferenceStore;

import touch.Finger;

/** The subscription screen through the Play Billing stand-in: unpaid until a test places a purchase. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @After
    public void clearPurchase() {
        BillingClient.setTestPurchase(null);
        WhoRUApp.Companion.setSkipOneTimeFullADS(false); // a reward's one skip does not outlive the process
    }

    @Test
    public void subscriptionScreenShowsProductUnpaidAndAPurchaseTurnsPro() throws Exception {
        Intent intent = new Intent().putExtra("extra_subscription", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
        assertTrue(shown instanceof BillingFragment);
        BillingFragment screen = (BillingFragment) shown;
        assertEquals("WhoRU_Trial", new PreferenceStore(16).get("", "app_state_whoru_paid"));
        assertEquals(1, activity.cachedItems.size());
        assertEquals("", screen.getBinding().subtitleText.getText().toString());
        assertTrue(screen.getBinding().actionButton.isEnabled());
        assertEquals(View.VISIBLE, activity.getBinding().container0.getVisibility());

        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"infobank_whoru_payment_001\","
                + "\"purchaseState\":0,\"purchaseToken\":\"test-token\",\"acknowledged\":false}"));
        activity.billingManager.purchase((SkuDetails) activity.cachedItems.get(0));

        assertEquals("WhoRU_Pro", new PreferenceStore(16).get("", "app_state_whoru_paid"));
        assertEquals(View.INVISIBLE, activity.getBinding().container0.getVisibility());
    }

    private ActivityController<MainActivity> main;

    /** Past onboarding (state 6): MainActivity opens the main screen. */
    private MainActivity openMain() {
        new PreferenceStore(16).put(false, "app_state_whoru_is_first");
        new PreferenceStore(16).put(6, "app_state_first_entry_screen");
        new PreferenceStore(16).put(91, "appUpdateVersion");
        // As on a device, binding the lock service connects to its own binder (Robolectric passes nulls otherwise).
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // What the foreground tracker records while the app itself is in front.
        WhoRUApp.packageName = activity.getPackageName();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An unpaid user's Upgrade to Pro on the intruder tab, tapped on the screen, opens the subscription page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void upgradeToProOnTheIntruderTabOpensTheSubscriptionPage() throws Exception {
        MainActivity activity = openMain();
        Finger.tap(activity, activity.findViewById(R.id.btnIntruderArea));
        Finger.tap(activity, activity.findViewById(R.id.btnUpgradePro));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.centerView) instanceof BillingFragment);
    }

    @Test
    public void tabSwitchAfterTheAdIntervalShowsTheInterstitialOnlyWhenUnpaid() throws Exception {
        MainActivity activity = openMain();
        PreferenceStore prefs = new PreferenceStore(16);
        int shown = FullAd.shownCount;

        prefs.put(System.currentTimeMillis() - 181_000L, "app_ads_interval_time");
        activity.getBinding().layout0.performClick(); // the intruder tab
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.adView) instanceof AdFragment);
        assertEquals(shown + 1, FullAd.shownCount);
        assertTrue(System.currentTimeMillis() - ((Number) prefs.get(0L, "app_ads_interval_time")).longValue() < 10_000L);

        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"infobank_whoru_payment_001\","
                + "\"purchaseState\":0,\"purchaseToken\":\"test-token\",\"acknowledged\":false}"));
        activity.billingManager.purchase((SkuDetails) activity.cachedItems.get(0));
        prefs.put(System.currentTimeMillis() - 181_000L, "app_ads_interval_time");
        activity.getBinding().layout1.performClick(); // the app-lock tab
        idle();
        assertTrue(System.currentTimeMillis() - ((Number) prefs.get(0L, "app_ads_interval_time")).longValue() < 10_000L);
        assertEquals(shown + 1, FullAd.shownCount);
    }

    /** A Pro user's intruder tab shows its rows one under another, each with its Menu, which offers the picture without an ad. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void aProUsersIntruderRowsStackAndTheirMenuOffersThePictureWithoutAnAd() throws Exception {
        File jpeg = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "intruder.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ItemVaultAlbumBinding dao = storage.StorageInfo.getDatabase().intruderDao();
        io(() -> { storage.StorageInfo.getDatabase().clearAllTables(); return null; });
        for (String app : new String[] {"Mail", "Photos"}) {
            io(() -> dao.insert(new Intruder(0, "com.example.app", 0, app, false, false, true, false, "2026-12-16 10:00", jpeg.getPath())));
        }
        MainActivity activity = openMain();
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"infobank_whoru_payment_001\","
                + "\"purchaseState\":0,\"purchaseToken\":\"test-token\",\"acknowledged\":false}"));
        activity.billingManager.purchase((SkuDetails) activity.cachedItems.get(0));

        Finger.tap(activity, activity.findViewById(R.id.btnIntruderArea));
        RecyclerView rows = null;
        for (int i = 0; i < 200 && (rows == null || rows.getChildCount() < 2); i++) {
            idle();
            Thread.sleep(20);
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
            rows = f instanceof IntruderFragment ? ((IntruderFragment) f).getBindingLazy().itemList : null;
        }
        IntruderViewHolder second = (IntruderViewHolder) rows.findViewHolderForAdapterPosition(1);
        Finger.shownWhole(((IntruderViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.btnOption);
        Finger.tap(activity, second.binding.btnOption);

        IntruderBottomMenuFragment menu = (IntruderBottomMenuFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("IntruderBottomMenuFragment");
        assertTrue(menu.binding.tvEnlargePic.isShown());
        assertFalse(menu.binding.tvWatchAds.isShown());
    }

    /** Pixels of the row as drawn on the screen that are the photo's red. */
    private static int redPixels(View row) {
        Bitmap bitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        int red = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60) {
                    red++;
                }
            }
        }
        return red;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the start command uses
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watchingTheRewardedAdUnlocksTheIntruderPhoto() throws Exception {
        File jpeg = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "intruder.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.RED);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ItemVaultAlbumBinding dao = storage.StorageInfo.getDatabase().intruderDao();
        long uid = io(() -> dao.insert(new Intruder(0, "com.example.mail", 0, "Mail", false, false, true, false,
                "2026-12-16 10:00", jpeg.getPath())));
        MainActivity activity = openMain();
        int shown = Na.shownCount;

        activity.getBinding().layout0.performClick(); // the intruder tab
        IntruderFragment screen = null;
        for (int i = 0; i < 200 && (screen == null || screen.getBindingLazy().itemList.getChildCount() == 0); i++) {
            idle();
            Thread.sleep(20);
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
            screen = f instanceof IntruderFragment ? (IntruderFragment) f : null;
        }
        IntruderViewHolder row = (IntruderViewHolder) screen.getBindingLazy().itemList.findViewHolderForAdapterPosition(0);
        for (int i = 0; i < 200 && !(row.binding.intruderImg.getDrawable() instanceof BitmapDrawable); i++) {
            idle();
            Thread.sleep(20);
        }
        // The real photo is loaded under the overlay: none of it shows until the ad is watched.
        assertTrue(row.binding.intruderImg.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, row.binding.intruderImg.getVisibility());
        assertEquals(View.VISIBLE, row.binding.intruderImgADS.getVisibility());
        assertEquals(0, redPixels(row.itemView));
        row.binding.intruderImgADS.performClick();
        idle();
        CustomDialog dialog = (CustomDialog) activity.getSupportFragmentManager().findFragmentByTag("ADS_for_picture");
        dialog.binding.twoButtonYes.performClick(); // "watch the ad"
        for (int i = 0; i < 200 && !Boolean.TRUE.equals(io(() -> dao.getIntruder(uid).photoUnlocked)); i++) {
            idle();
            Thread.sleep(20);
        }

        assertEquals(shown + 1, Na.shownCount);
        assertEquals(Boolean.TRUE, io(() -> dao.getIntruder(uid).photoUnlocked));
        // The ad's own screen closes: the tab opens the unlocked picture.
        main.pause().resume();
        idle();
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntruderBigPictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(jpeg.getPath(), picture.getStringExtra("IMG_FILE_PATH"));
        // Back on the intruder tab, its row shows the photo.
        activity.getBinding().layout1.performClick();
        idle();
        activity.getBinding().layout0.performClick();
        RecyclerView rows = null;
        for (int i = 0; i < 200 && (rows == null || rows.getChildCount() == 0 || redPixels(rows.getChildAt(0)) == 0); i++) {
            idle();
            Thread.sleep(20);
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
            rows = f instanceof IntruderFragment ? ((IntruderFragment) f).getBindingLazy().itemList : null;
        }
        assertTrue(redPixels(rows.getChildAt(0)) > 0);
    }

    /** Room refuses blocking calls on the main thread. */
    private static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }
}
