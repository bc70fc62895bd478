package app.handlers;

import android.util.Log;

import java.util.Arrays;

import app.base.BaseActivity;
import app.consent.ConsentState;
import app.lang.Intrinsics;
import app.lang.ObjectRef;
import app.util.LogTags;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.RegistActivity;

/**
 * Mode 0 expects a MainActivity and any other mode a RegistActivity. The activity is cast when the
 * callback fires, so a mismatched mode throws there.
 */
public final class GdprCheckCallback {
    public final int mode;
    public final BaseActivity activity;
    public final ObjectRef consentInfo;

    public GdprCheckCallback(BaseActivity baseActivity, ObjectRef _activity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.consentInfo = _activity;
    }

    public final void onConsentInfoUpdated(X4.b_2 billingResult) {
        ObjectRef obj = this.consentInfo;
        BaseActivity activity = this.activity;
        int _activity = this.mode;
        switch (_activity) {
            case 0:
            int _activity2 = MainActivity.INITIAL_TAB;
            MainActivity activity2 = (MainActivity) activity;
            Intrinsics.f(activity2, "this$0");
            Intrinsics.f(obj, "$consentInformation");
             // A non-null result is logged as an error, but it does not stop the ad check below.
             if (billingResult != null) {
            int responseCode = billingResult.b;
            String debugMessage = billingResult.c;
            Log.w(LogTags.tagOf((Object) activity2), " checkGDPR() Error " + String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode), debugMessage}, 2)));
        }
            // Consent is read from the ObjectRef when the callback runs, so a value assigned to
            // element after construction is seen.
            if (((ConsentState) obj.element).canRequestAds()) {
                activity2.initializeAdsSdk();
            }
            return;
            default:
            int _activity3 = RegistActivity.DEFAULT_CODE;
            RegistActivity registActivity = (RegistActivity) activity;
            Intrinsics.f(registActivity, "this$0");
            Intrinsics.f(obj, "$consentInformation");
            if (billingResult != null) {
                int responseCode2 = billingResult.b;
                String debugMessage2 = billingResult.c;
                Log.w(LogTags.tagOf((Object) registActivity), " checkGDPR() Error " + String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode2), debugMessage2}, 2)));
            }
            if (((ConsentState) obj.element).canRequestAds()) {
                registActivity.checkGdprAndInitAds();
            }
        }
    }
}
