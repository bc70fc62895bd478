/*
 * Runs the ad-consent check, records that first launch is over and shows the agreement text with
 * tappable terms and privacy links. `onCreate` requests a consent update from the User Messaging
 * Platform. Success goes to a `TaskRunner` and failure to a `DispatchAdapter`. Ads start right
 * away through `checkGdprAndInitAds` if the consent already stored allows them. The agreement
 * label is assembled from two spanned sentences.
 */
package net.sylelin.whoru;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import app.compat.CompatActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import app.future.DispatchAdapter;
import app.handlers.AppPreferences;
import app.handlers.BindingFactory;
import app.handlers.ClickHandler;
import app.handlers.LegalLinkSpan;
import app.handlers.TaskRunner;
import app.log.LogTags;
import app.prefs.PreferenceStore;
import app.runtime.SynchronizedLazy;
import app.ui.binding.ButtonTextBinding2;
import app.util.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RegistActivity extends CompatActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Same value as `DEFAULT_CODE`, 0.
     */
    public static final int LAUNCH_CODE = DEFAULT_CODE;

    public final String logTag;

    public final SynchronizedLazy bindingLazy;

    public RegistActivity() {
        super();

        this.logTag = LogTags.tagFor(this);
        this.bindingLazy = LazyKt.lazy(new BindingFactory(this, 5));

        new CopyOnWriteArrayList<>();
    }

    /**
     * The shared `adsInitialized` flag is set before the SDK starts, so later calls skip
     * initialisation and the ad load while the flag stays true.
     */
    public final void checkGdprAndInitAds() {
        Log.w(LogTags.tagFor(this), "checkGDPR() start initializeMobileAdsSdk :");
        if (!WhoRUApp.adsInitialized) {
            WhoRUApp.adsInitialized = true;
            MobileAds.initialize(this);

            WhoRUApp.instance.loadAds();
            Log.w(LogTags.tagFor(this), "checkGDPR() end initializeMobileAdsSdk :");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ButtonTextBinding2) this.bindingLazy.getValue()).root);

        Log.d(this.logTag, "onCreate::");

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        // The `ConsentInformation` is wrapped in a `Ref.ObjectRef` so the `TaskRunner` success
        // callback can reach the same instance.
        Ref.ObjectRef objRef = new Ref.ObjectRef();
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(this);
        objRef.element = information;

        // Read before the update request, so the status logged below is the one stored from
        // earlier sessions.
        int consentStatus = information.getConsentStatus();

        ((ConsentInformation) objRef.element).requestConsentInfoUpdate(this, params, new TaskRunner(this, 1, objRef), new DispatchAdapter(this, 3));

        // Checked at once against stored consent rather than waiting for the update, so a
        // returning user whose consent already allows ads gets them started in this call.
        if (((ConsentInformation) objRef.element).canRequestAds()) {
            checkGdprAndInitAds();
        }
        Log.w(LogTags.tagFor(this), "checkGDPR() end consentStatus :" + consentStatus);

        // Stores false under the first-launch key, so the flag is cleared as soon as this screen
        // is created.
        new PreferenceStore(16).put(Boolean.FALSE, "app_state_whoru_is_first");

        ((ButtonTextBinding2) this.bindingLazy.getValue()).button0.setOnClickListener(new ClickHandler(this, 3));
        Log.d(this.logTag, "makeLinkedText()::");

        String text2 = AppPreferences.join(getString(R.string.txt_agree_trem_02), getString(R.string.text_term_link));
        String findtearm = getString(R.string.text_term_link);
        Intrinsics.checkNotNullExpressionValue(findtearm, "getString(R.string.text_term_link)");

        SpannableString termSpannable = new SpannableString(text2);
        LegalLinkSpan spantearm = new LegalLinkSpan(this, 0);
        // The link span covers the first occurrence of the link text in the joined sentence. Flag
        // 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at either edge is not
        // absorbed into the link.
        int start = StringsKt.indexOf(text2, findtearm, 0, false);
        int end = start + findtearm.length();
        termSpannable.setSpan(spantearm, start, end, 33);

        // `findtearm` is reused here to hold the privacy sentence rather than the terms link text.
        findtearm = AppPreferences.join(getString(R.string.txt_agree_trem_03), getString(R.string.text_privacy_link));
        String findprovate = getString(R.string.text_privacy_link);
        Intrinsics.checkNotNullExpressionValue(findprovate, "getString(R.string.text_privacy_link)");

        SpannableString provateSpannable = new SpannableString(findtearm);
        LegalLinkSpan spanprovate = new LegalLinkSpan(this, 1);
        start = StringsKt.indexOf(findtearm, findprovate, 0, false);
        end = start + findprovate.length();
        provateSpannable.setSpan(spanprovate, start, end, 33);

        // The two sentences are concatenated with their spans kept. `LinkMovementMethod` is what
        // lets the label pass taps to the `LegalLinkSpan` objects.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(termSpannable);
        sb.append(provateSpannable);

        ((ButtonTextBinding2) this.bindingLazy.getValue()).textLabel.setText(sb);
        ((ButtonTextBinding2) this.bindingLazy.getValue()).textLabel.setMovementMethod(LinkMovementMethod.getInstance());

        LazyKt.trackScreen(this);
    }

}
