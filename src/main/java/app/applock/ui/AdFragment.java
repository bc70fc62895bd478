/*
 * Shows the app-wide full-screen ad held in WhoRUApp.fullAd, or closes the host activity when no
 * ad is stored. onCreateView inflates the layout and keeps it in binding, onViewCreated turns the
 * "finish" argument into finishOnClose, and onActivityCreated then picks the path. When an ad is
 * present it registers an AdFullScreenCallback that can read finishOnClose before the ad is shown.
 * When none is present it reports the ad as finished to StorageInfo and finishes the activity.
 * onDestroyView drops the binding, so it holds a value only between view creation and view
 * destruction.
 */
package app.applock.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.T7;

import app.ads.client.ContentCallbackWrapper;
import app.ads.client.RemoteAdManager;
import app.binding.SimpleBinding;
import app.internal.Intrinsics;
import app.log.LogTags;
import app.store.StorageInfo;
import app.task.FullScreenAd;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;

public final class AdFragment extends Fragment {
    public SimpleBinding binding;
    /**
     * Set from the "finish" argument in onViewCreated and read by AdFullScreenCallback when a show
     * fails; it stays false unless that argument is true.
     */
    public boolean finishOnClose;
    public final String logTag = "AdMobFragment";

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d(LogTags.tagOf(this), "::onViewCreated");
        BaseBundle bundle = getArguments();
        // No arguments bundle gives null and a missing key gives false, so in both cases the check
        // below leaves finishOnClose false.
        Boolean finish = bundle != null ? Boolean.valueOf(bundle.getBoolean("finish", false)) : null;
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString("ad_mob", "");
        }
        if (Intrinsics.areEqual(finish, Boolean.TRUE)) {
            this.finishOnClose = true;
        }
    }

    @Override
    public final void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        // Returns early when there is no context or no application context, so neither the ad nor
        // activity.finish() runs for a fragment that is not attached.
        if ((context != null ? context.getApplicationContext() : null) == null) {
            return;
        }
        Log.d(LogTags.tagOf(this), "::onActivityCreated");
        FragmentActivity activity = requireActivity();
        String str = this.logTag;
        // fullAd is a static field shared across the app; AdFullScreenCallback clears it on
        // dismiss or failure, so a later pass through here takes the not-loaded branch.
        if (WhoRUApp.fullAd != null) {
            Log.d(str, "Ad was start.");
            FullScreenAd ad = WhoRUApp.fullAd;
            if (ad != null) {
                AdFullScreenCallback callback = new AdFullScreenCallback(this, activity);
                // The stored ad must be a T7 here; any other FullScreenAd throws
                // ClassCastException before show is reached.
                T7 t7 = (T7) ad;
                try {
                    // lets the compiler accept the RemoteException catch below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteAdManager manager = t7.c;
                    if (manager != null) {
                        manager.setContentCallback(new ContentCallbackWrapper(callback));
                    }
                } catch (RemoteException e) {
                    // A RemoteException while registering the callback is logged and swallowed, so
                    // show still runs below, just without the callback attached.
                    Ob.i("#007 Could not call remote method.", e);
                }
            }
            // The field is read again instead of reusing ad, so show is skipped if it became null
            // in the meantime.
            FullScreenAd shownAd = WhoRUApp.fullAd;
            if (shownAd != null) {
                shownAd.show(activity);
                return;
            }
            return;
        }
        Log.d(str, "Ad wasn't loaded.");
        // With no ad stored, completion is reported and the host activity closes at once.
        StorageInfo.getInstance().onAdFinished();
        activity.finish();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_ad_mob, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.binding = new SimpleBinding((ConstraintLayout) rootView, 15);
        Log.d(LogTags.tagOf(this), "::onCreateView");
        SimpleBinding holder = this.binding;
        Intrinsics.checkNotNull(holder);
        // The inflated root is kept as holder.target and returned as the fragment's view.
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.target;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the view tree be collected while the fragment itself lives
        // on; binding stays null until the next onCreateView.
        this.binding = null;
    }
}
