/*
 * Reacts to the dismissal of a consent form from Google's User Messaging Platform. mode 0 treats
 * the activity as MainActivity and any other value treats it as RegistActivity; the cast throws
 * ClassCastException if the real type differs. Either branch logs a reported form error. It then
 * reads the shared ConsentInformation from the ObjectRef and continues to ad setup on the host
 * only when ads may be requested. TaskRunner.showConsentForm builds it with mode 0 for
 * MainActivity and 1 for RegistActivity.
 */
package app.handlers;

import android.util.Log;

import java.util.Arrays;

import app.lang.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.LogTags;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.RegistActivity;

public final class GdprCheckCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final android.app.Activity activity;
    /**
     * The element of this holder must contain a ConsentInformation by the time the form is
     * dismissed. It is read at that moment, not at construction.
     */
    public final ObjectRef consentInfo;

    public GdprCheckCallback(android.app.Activity baseActivity, ObjectRef _activity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.consentInfo = _activity;
    }

    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError billingResult) {
        ObjectRef obj = this.consentInfo;
        android.app.Activity activity = this.activity;
        int _activity = this.mode;
        switch (_activity) {
            case 0:
            int _activity2 = MainActivity.INITIAL_TAB;
            MainActivity activity2 = (MainActivity) activity;
            Intrinsics.f(activity2, "this$0");
            Intrinsics.f(obj, "$consentInformation");
             // A null error means the form closed without a reported problem, so nothing is
             // logged. The ads check below runs in both cases.
             if (billingResult != null) {
            int responseCode = billingResult.getErrorCode();
            String debugMessage = billingResult.getMessage();
            // Arrays.copyOf yields the two-element array, so the format gets exactly code and
            // message. For example, error code 2 with message timeout logs " checkGDPR() Error 2:
            // timeout".
            Log.w(LogTags.tagOf((Object) activity2), " checkGDPR() Error " + String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode), debugMessage}, 2)));
        }
            if (((com.google.android.ump.ConsentInformation) obj.element).canRequestAds()) {
                activity2.initializeAdsSdk();
            }
            return;
            default:
            int _activity3 = RegistActivity.DEFAULT_CODE;
            RegistActivity registActivity = (RegistActivity) activity;
            Intrinsics.f(registActivity, "this$0");
            Intrinsics.f(obj, "$consentInformation");
            if (billingResult != null) {
                int responseCode2 = billingResult.getErrorCode();
                String debugMessage2 = billingResult.getMessage();
                Log.w(LogTags.tagOf((Object) registActivity), " checkGDPR() Error " + String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode2), debugMessage2}, 2)));
            }
            if (((com.google.android.ump.ConsentInformation) obj.element).canRequestAds()) {
                registActivity.checkGdprAndInitAds();
            }
        }
    }
}
