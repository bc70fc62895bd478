/*
 * Routes three unrelated callbacks through one object that holds a target and an int. As a
 * reward-ad listener, it reads the reward's amount and type, logs them, and saves the selected
 * index for the uid in arg on a background coroutine. As a player-listener event, it reports a
 * media item transition with arg as the reason. As an accessibility command, it moves a side sheet
 * to the state in arg.
 */
package app.applock.ui;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import app.jvm.Intrinsics;
import app.log.LogTags;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import app.reward.RewardListener;

import com.google.android.gms.internal.ads.Ba;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.hn;
import com.google.android.material.sidesheet.SideSheetBehavior;

import net.sylelin.whoru.WhoRUApp;

/**
 * The type target must have depends on which interface method is called: IntruderFragment,
 * MediaItem or SideSheetBehavior.
 */
public final class CallbackAdapter implements RewardListener, AccessibilityViewCommand, ListenerSet.Event {

  public final Object target;
  public final int arg;


  public CallbackAdapter(Object target, int arg) {
    this.target = target;
    this.arg = arg;

  }
  @Override
  public void onRewardEarned(hn rewardItem) {
    final IntruderFragment fragment = ( IntruderFragment)target;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Ba rewardData = (Ba)rewardItem.b;
    // The amount stays 0 when the reward data is null or the remote call fails, and a 0 amount
    // later leaves bootFlag unset.
    int rewardAmount = 0;
    if ((rewardData != null)) {
      try {
        rewardAmount = ((Ba)rewardData).a();
      } catch (final RemoteException e) {
        Ob.h("Could not forward getAmount to RewardItem", (Throwable)e);

      }
    }

    // The type stays null on the same failures, and the not-null check below then throws instead
    // of logging.
    String rewardType = null;
    if (rewardData != null) {
      try {
        rewardType = ((Ba)rewardData).d();
      } catch (final RemoteException e) {
        Ob.h("Could not forward getType to RewardItem", (Throwable)e);

      }
    }
    Intrinsics.checkNotNullExpressionValue(rewardType, "rewardItem.type");

    fragment.openDetailOnResume = false;
    final String tag = LogTags.getLogTag(fragment);
    Log.d((String)tag, "[ADS] User earned the reward. rewardAmount= " + rewardAmount + " /  rewardType = " + rewardType + "  / " + "uid = " + arg);

    // Only a positive amount sets the app-wide boot flag; a zero from a failed read leaves the
    // flag as it was.
    if (rewardAmount > 0) {
      WhoRUApp.bootFlag = true;
    }
    // The uid is copied into a local so the lambda captures the int itself.
    int uid = this.arg;
    // The save runs on a scope built from the background dispatcher, so the reward callback
    // returns without waiting for it.
    CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.background), null, 0,  (kotlin.jvm.functions.Function2) (scope, completion) -> SelectedIndexSaverKt.saveSelectedIndex(fragment, uid, (kotlin.coroutines.Continuation) completion), 3);
  }

  @Override
  public void invoke(Object a0) {
    Player.Listener catalog = (Player.Listener) a0;
     catalog.onMediaItemTransition((MediaItem)this.target,this.arg);
  }

  @Override
  public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
    SideSheetBehavior ssb =
            (SideSheetBehavior) this.target;
    // Dragging and settling are rejected with an exception; any other arg is handed to setState.
    if (this.arg == SideSheetBehavior.STATE_DRAGGING
            || this.arg == SideSheetBehavior.STATE_SETTLING) {
      throw new IllegalArgumentException(
              "STATE_"
                      + ((this.arg == SideSheetBehavior.STATE_DRAGGING) ? "DRAGGING" : "SETTLING")
                      + " should not be set externally.");
    }

    // setState applies the state at once, or after a pending layout of the sheet's view.
    ssb.setState(this.arg);
    // Returning true reports the command as handled.
    return true;
  }
}
