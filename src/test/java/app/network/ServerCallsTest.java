package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import apistub.ApiServerStub;

import app.license.AppConfig;
import app.license.SsidLicenseSync;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's three server calls against the local stand-in server (apistub.ApiServerStub). */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (fresh app statics, as in a new process): the app builds its one Retrofit client at first use,
// which in a shared sandbox is an earlier test's, on the closed default port.
@Config(instrumentedPackages = "apistub")
public class ServerCallsTest {

    private static ApiServerStub server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ApiServerStub(0).start();
        System.setProperty("whoru.api.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A device always has an ANDROID_ID (the app's UDID); Robolectric leaves it unset. */
    @org.junit.Before
    public void setAndroidId() {
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b8c1e9a7d3046");
    }

    private static Activity openInquiryForm() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("extra_voiceofcustomer", true);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The input of one layout_inquiry_item row (its second child). */
    private static EditText row(Activity activity, int id) {
        return (EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(1);
    }

    private static void fill(Activity a, String email, String name, String title, String content) {
        row(a, R.id.inquiryEmail).setText(email);
        row(a, R.id.inquiryName).setText(name);
        row(a, R.id.inquiryTitle).setText(title);
        ((EditText) a.findViewById(R.id.etContext)).setText(content);
        a.findViewById(R.id.btnMessageSend).performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aFailedInquiryIsSentAgainFromTheSameScreenAndTheSentFormIsCleared() throws Exception {
        Activity form = openInquiryForm();
        // The server is down: the send fails, the typed text stays and the button works again.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        fill(form, "kim@mail.test", "Kim", "Locked out", "The PIN pad stays blank after an update.");
        waitFor(() -> form.getString(R.string.todo_translate_saved_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(form.getString(R.string.todo_translate_saved_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("Kim", row(form, R.id.inquiryName).getText().toString());
        assertTrue(form.findViewById(R.id.btnMessageSend).isClickable());

        server = new ApiServerStub(port).start();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS); // the seconds the failed send took
        form.findViewById(R.id.btnMessageSend).performClick();
        waitFor(() -> server.inquiries.size() > 0
                && form.getString(R.string.voiceofcustomer_send_success).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject sent = server.inquiries.get(0);
        assertEquals("kim@mail.test", sent.get("Email").getAsString());
        assertEquals("Kim", sent.get("Name").getAsString());
        assertEquals("Locked out", sent.get("Title").getAsString());
        assertEquals("The PIN pad stays blank after an update.", sent.get("Content").getAsString());
        assertEquals(form.getString(R.string.voiceofcustomer_send_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", row(form, R.id.inquiryName).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.etContext)).getText().toString());
        assertTrue(form.findViewById(R.id.btnMessageSend).isClickable());
    }

    @Test
    public void anEmptyNameIsRefusedWithoutARequest() throws Exception {
        Activity form = openInquiryForm();
        int before = server.inquiries.size();
        fill(form, "kim@mail.test", "", "Locked out", "The PIN pad stays blank after an update.");
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);

        assertEquals(form.getString(R.string.voiceofcustomer_name_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.inquiries.size());
    }

    @Test
    public void deviceStatusIsReportedAndTheRefusedLicenceLeavesNothingSaved() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int statuses = server.statuses.size();
        AppConfig.INSTANCE.refresh();
        waitFor(() -> server.statuses.size() > statuses);
        JsonObject status = server.statuses.get(statuses);
        assertTrue(status.has("UDID"));
        assertEquals(0, status.get("Status").getAsInt());
        assertEquals("0", status.get("AuthType").getAsString());
        assertEquals("[]", status.get("LockApps").getAsString());

        int checks = server.licenceChecks.size();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> new SsidLicenseSync("", "", AppConfig.INSTANCE).invoke(scope, completion));
        assertEquals(checks + 1, server.licenceChecks.size());
        assertFalse(new File(context.getFilesDir(), "SSID_LIVENESS.lic").exists());
        assertFalse(new File(context.getFilesDir(), "SSID_COMPARE.lic").exists());
        assertFalse(context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .contains("app_state_ssid_lic_exp_liveness"));
    }
}
