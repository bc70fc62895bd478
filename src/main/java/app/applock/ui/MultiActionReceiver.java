package app.applock.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ads.AdsManager;
import app.jvm.Intrinsics;
import app.log.LogTags;
import app.popup.CustomDialog;

import com.google.android.gms.internal.ads.Na;

import net.sylelin.whoru.WhoRUApp;

/** Kind 0 clears the app list search on "extra_backpressed"; kind 1 shows a rewarded ad on "extra_load_reword_ads". */
public final class MultiActionReceiver extends BroadcastReceiver {
  /**
   * Cast to a different type in each branch of onReceive, so it must match the kind given to the
   * constructor; a mismatch throws ClassCastException when a broadcast arrives.
   */
  public Object target;
  public final int kind;

  public MultiActionReceiver(Object data, int kindType) {
    kind = kindType;
    target = data;
  }

  /** Handles the broadcast according to {@link #kind}; other kinds ignore it. */
  @Override
  public void onReceive(Context context, Intent intent) {
    switch(kind) {
      case 0:
        //region  EXTRA_BACKPRESSED
        String action = intent == null? null:intent.getAction();
        // A null intent gives a null action, which matches nothing, so the branch is skipped.
        if(Intrinsics.areEqual( action,"extra_backpressed")) {
          AppLockFragment fragment = (AppLockFragment) this.target;
          Log.d(fragment.logTag,"[FragmentListener] defWhoRU.EXTRA_BACKPRESSED()::"
          );
          fragment.getBinding().searchField.setText("");
        }
        break;
      //endregion
      case 1: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if ("extra_load_reword_ads".equals(intent.getAction())) {
          // uid is 0 when the extra is absent.
          int uid = intent.getIntExtra("extra_load_reword_ads_UID", 0);
          String rewardAdPath = intent.getStringExtra("extra_load_reward_ads_path");
          IntruderFragment fragment = (IntruderFragment) this.target;
          // A missing path extra keeps the fragment's previous rewardAdPath.
          if (rewardAdPath != null) {
            fragment.rewardAdPath = rewardAdPath;
          }
          Log.d(LogTags.getLogTag(this),
                  "[ADS] rewordADSReceiver changeAdsFragment:: =+" + uid + " , rewardadPath = " + fragment.rewardAdPath);
          if (WhoRUApp.rewardedAd != null) {
            Log.d(LogTags.getLogTag(fragment), "::[ADS]showRewordADS(), afterFinished ");
            Na rewardedAd = WhoRUApp.rewardedAd;
            if (rewardedAd != null) {
              // Assigned before rewardedAd.b(...) so the callback is already set when that call
              // runs.
              rewardedAd.c.a = new RewardAdCallback();
              // The reward is handled in CallbackAdapter.onRewardEarned, with arg carrying this
              // uid.
              rewardedAd.b(fragment.S(), new CallbackAdapter(fragment, uid));
            }
          } else {
            // With no rewarded ad, a non-cancelable dialog is shown and a fresh load is started
            // for the next broadcast.
            Log.d(LogTags.getLogTag(fragment), "::[ADS] showInterstitial()::Not Load Or Fail ADS");
            CustomDialog dialog = new CustomDialog("ADS_no_data");
            dialog.cancelable = false;
            dialog.U(fragment.S().getSupportFragmentManager(), "ADS_no_data");
            AdsManager.getInstance().loadAds();
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
