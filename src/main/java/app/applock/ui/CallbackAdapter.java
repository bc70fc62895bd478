package app.applock.ui;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import app.accessibility.ViewCommand;
import app.async.CoroutineLauncher;
import app.async.DispatcherProvider;
import app.jvm.Intrinsics;
import app.log.LogTags;
import app.media.player.PlayerItem;
import app.media.player.PlayerListener;
import app.media.util.ListenerEvent;
import app.reward.RewardListener;
import app.sheet.SheetStateRunnable;
import app.view.ViewAttach;

import com.google.android.gms.internal.ads.Ba;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.hn;
import com.google.android.material.sidesheet.SideSheetBehavior;

import net.sylelin.whoru.WhoRUApp;

/**
 * The type target must have depends on which interface method is called: IntruderFragment,
 * PlayerItem or SideSheetBehavior.
 */
public final class CallbackAdapter implements RewardListener, ViewCommand, ListenerEvent {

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
    // rewardAmount stays 0, and rewardType null, when rewardData is null or the remote call throws
    // RemoteException.
    int rewardAmount = 0;
    if ((rewardData != null)) {
      try {
        rewardAmount = ((Ba)rewardData).a();
      } catch (final RemoteException e) {
        Ob.h("Could not forward getAmount to RewardItem", (Throwable)e);

      }
    }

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

    // bootFlag is set only for a positive amount. A zero reward still saves the uid below.
    if (rewardAmount > 0) {
      WhoRUApp.bootFlag = true;
    }
    int uid = this.arg;
    // The save runs in a new scope on the background dispatcher, so this method returns before it
    // finishes.
    CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.background), null, 0,  new SelectedIndexSaver(uid, fragment, null), 3);
  }

  @Override
  public void invoke(Object a0) {
    PlayerListener catalog = (PlayerListener) a0;
     catalog.onItemChanged((PlayerItem)this.target,this.arg);
  }

  @Override
  public boolean perform(View child) {
    SideSheetBehavior ssb =
            (SideSheetBehavior) this.target;
    // Dragging and settling cannot be requested from outside, so either state throws.
    if (this.arg == SideSheetBehavior.STATE_DRAGGING
            || this.arg == SideSheetBehavior.STATE_SETTLING) {
      throw new IllegalArgumentException(
              "STATE_"
                      + ((this.arg == SideSheetBehavior.STATE_DRAGGING) ? "DRAGGING" : "SETTLING")
                      + " should not be set externally.");
    }

    // With no view to wait on, the state is applied directly.
    if (ssb.n == null || ssb.n.get() == null) {
      ssb.r(this.arg);
    } else {
        View child2 = (View) ssb.n.get();
         Runnable runnable =  new SheetStateRunnable(this.arg, 0, ssb);
      ViewParent parent = child2.getParent();
      // If the parent has a layout pending and the view is attached, the state change is posted to
      // run after that layout. Otherwise it runs now.
      if (parent != null && parent.isLayoutRequested()) {
          if (ViewAttach.isAttachedToWindow(child2)) {
              child2.post(runnable);
          }else {
              runnable.run();
          }
      }else {
          runnable.run();
      }
    }
    return true;
  }
}
