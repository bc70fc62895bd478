package net.sylelin.whoru;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The README's start command (not part of the test run): starts the app the way Android does, under Robolectric —
 * the manifest's launcher activity with the manifest's Application — follows the activities it starts, and writes
 * a screenshot of the screen it reaches and the app's log to target/start/. The API server's stand-in runs on a
 * loopback port for the run, and the app's client is pointed at it.
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.dir", "target/start"));
        out.mkdirs();
        PrintStream log = new PrintStream(new File(out, "app.log"));
        ShadowLog.stream = log;
        apistub.ApiServerStub server = new apistub.ApiServerStub(0).start();
        System.setProperty("whoru.api.baseUrl", server.baseUrl());
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // The host's part, as on a device: the device has an id, and the manifest's start-up provider runs.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068");
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        Intent intent = new Intent(launcher).setClassName(context, found.get(0).activityInfo.name);
        Activity shown = null;
        for (int i = 0; i < 10 && intent != null; i++) {
            log.println("START " + intent.getComponent().getClassName());
            // An activity-alias (a launcher entry) starts its target activity.
            ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
            String target = info.targetActivity != null ? info.targetActivity : info.name;
            Class<? extends Activity> cls = Class.forName(target).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            ShadowLooper.idleMainLooper();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                shown = activity;
            }
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                log.println("LEAVES THE APP " + intent);
                intent = null;
            }
        }
        View root = shown.getWindow().getDecorView();
        int width = shown.getResources().getDisplayMetrics().widthPixels;
        int height = shown.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ImageIO.write(image, "png", new File(out, "screen.png"));
        log.println("SHOWN " + shown.getClass().getName());
        log.println("API stand-in received: " + server.inquiries.size() + " inquiries, " + server.statuses.size()
                + " device statuses, " + server.licenceChecks.size() + " licence checks (refused)");
        log.close();
        server.stop();
        System.out.println("Screen reached: " + shown.getClass().getName() + " -> " + new File(out, "screen.png"));
    }
}
