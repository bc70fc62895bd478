/*
 * A single BroadcastReceiver class whose behavior is chosen by the kind fixed at construction,
 * with target holding the object each branch casts and acts on. Its branches cover several jobs:
 * clearing the app-lock search field on a back-press broadcast, and showing or requesting a
 * rewarded ad for the intruder screen. Others post work to a handler, fan an intent out to
 * matching registered receivers, or classify the active network into a numeric code for a monitor.
 * The rest forward to simple callbacks, start a messaging sync once connectivity returns, or track
 * whether the user is present.
 */
package app.applock.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.ads.AdsManager;
import app.handlers.RunnableTask;
import app.jvm.Intrinsics;
import app.log.LogTags;
import app.media.util.NetworkTypeMonitor;
import app.media.util.Platform;
import app.media.util.TelephonyStateListener;
import app.messaging.MessagingSyncTask;
import app.popup.CustomDialog;

import com.google.android.gms.internal.ads.Bp;
import com.google.android.gms.internal.ads.Hr;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Mk;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.mC;
import com.google.android.gms.internal.ads.us;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.sylelin.whoru.WhoRUApp;

/** A {@link android.content.BroadcastReceiver} that may listen for multiple actions. */
public final class MultiActionReceiver extends BroadcastReceiver {
  /**
   * Each branch casts this to the type it expects, so a target that does not match kind fails with
   * ClassCastException in onReceive.
   */
  public Object target;
  /**
   * Any value other than 0 through 11 reaches the screen-state default branch.
   */
  public final int kind;




  /**
   * Kind 2 is the connectivity-triggered messaging sync; target stays null until assigned.
   */
  public MultiActionReceiver() { kind = 2; }

  public MultiActionReceiver(Object data, int kindType) {
    kind = kindType;
    target = data;
  }

  /**
   * Handles the broadcast according to {@link #kind}.
   *
   * <p>For the connectivity receiver: if there is a connection then we should start syncing
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    switch(kind) {
      case 0:
        //region  EXTRA_BACKPRESSED
        String action = intent == null? null:intent.getAction();
        if(Intrinsics.areEqual( action,"extra_backpressed")) {
          AppLockFragment fragment = (AppLockFragment) this.target;
          Log.d(fragment.logTag,"[FragmentListener] defWhoRU.EXTRA_BACKPRESSED()::"
          );
          fragment.getBinding().searchField.setText("");
        }
        break;
      //endregion
      case 1: {
        // Unlike case 0, this branch throws on a null context or intent.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if ("extra_load_reword_ads".equals(intent.getAction())) {
          // A missing uid extra defaults to 0.
          int uid = intent.getIntExtra("extra_load_reword_ads_UID", 0);
          String rewardAdPath = intent.getStringExtra("extra_load_reward_ads_path");
          IntruderFragment fragment = (IntruderFragment) this.target;
          // A missing path keeps the fragment's previous path.
          if (rewardAdPath != null) {
            fragment.rewardAdPath = rewardAdPath;
          }
          Log.d(LogTags.getLogTag(this),
                  "[ADS] rewordADSReceiver changeAdsFragment:: =+" + uid + " , rewardadPath = " + fragment.rewardAdPath);
          // When an ad is already loaded, it is shown at once and an adapter built from this
          // fragment and uid receives the reward. Otherwise a non-cancelable dialog is shown and a
          // new ad load starts for a later attempt.
          if (WhoRUApp.rewardedAd != null) {
            Log.d(LogTags.getLogTag(fragment), "::[ADS]showRewordADS(), afterFinished ");
            Na rewardedAd = WhoRUApp.rewardedAd;
            // The static is read into a local so the null check and the calls use one value.
            if (rewardedAd != null) {
              rewardedAd.c.a = new RewardAdCallback();
              rewardedAd.b(fragment.S(), new CallbackAdapter(fragment, uid));
            }
          } else {
            Log.d(LogTags.getLogTag(fragment), "::[ADS] showInterstitial()::Not Load Or Fail ADS");
            CustomDialog dialog = new CustomDialog("ADS_no_data");
            dialog.setCancelable(false);
            dialog.U(fragment.S().getSupportFragmentManager(), "ADS_no_data");
            AdsManager.getInstance().loadAds();
          }
        }
        break;
      }
      case 9: {
        final mC owner = (mC) target;
        Handler handler = owner.b;
        // Posting hands the work to the owner's handler, so it runs on that handler's thread
        // instead of inside onReceive.
        handler.post(
                new RunnableTask(owner,24));
        break;
      }

      case 6: {
        final mC owner =
                (mC) target;
        Handler handler1 = owner.b;
        // 4 + 3 + 3 + 8 adds up to 18, the int passed along with the owner.
        handler1.post(
                new Mk(owner,4 + 3 + 3 + 8));
        break;
      }

      case 11: {
        final Hr hr = (Hr) target;
        // Matching receivers are collected first and called afterwards. This way, a receiver that
        // changes the registration map from its own onReceive does not break the iteration over
        // it.
        synchronized (hr) {
          List<BroadcastReceiver> arrayList =
                  new ArrayList<>();
          for (Map.Entry
                  entry : (Set<Map.Entry>) ((WeakHashMap) hr.T).entrySet()) {
            // An entry matches when its filter lists the incoming action; keys of the weak map
            // that were garbage collected are no longer present.
            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
              arrayList.add((BroadcastReceiver) entry.getKey());
            }
          }
          int size = arrayList.size();
          for (int i = 0; i < size; i++) {
            arrayList.get(i).onReceive(context, intent);
          }
        }
        break;
      }

      case 8: {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)
                        context.getSystemService("connectivity");
        // The code ends up as 0 when the service is missing or access is denied. It is 1 when
        // nothing is connected, and otherwise it comes from the network type and, for mobile, its
        // subtype.
        int netThroughput;
        if (connectivityManager != null) {
          try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
              netThroughput = 1;
            } else {
              int i = networkInfo.getType();
              // Types 0, 4 and 5 are ConnectivityManager's mobile, mobile DUN and mobile HIPRI
              // types and go to the subtype switch. Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet
              // (9) gives 7 and any other type gives 8.
              if (i != 0 && i != 4 && i != 5) {
                if (i == 1) {
                  netThroughput = 2;
                } else if (i != 6) {
                  if (i != 9) {
                    netThroughput = 8;
                  } else {
                    netThroughput = 7;
                  }
                } else {
                  netThroughput = 5;
                }
              } else {
                // For example, a connected mobile network with subtype LTE yields 5, the same code
                // as WiMAX, while an unlisted subtype yields 6.
                switch (networkInfo.getSubtype()) {
                  case TelephonyManager.NETWORK_TYPE_GPRS:
                  case TelephonyManager.NETWORK_TYPE_EDGE:
                    netThroughput = 3;
                    break;
                  case TelephonyManager.NETWORK_TYPE_UMTS:
                  case TelephonyManager.NETWORK_TYPE_CDMA:
                  case TelephonyManager.NETWORK_TYPE_EVDO_0:
                  case TelephonyManager.NETWORK_TYPE_EVDO_A:
                  case TelephonyManager.NETWORK_TYPE_1xRTT:
                  case TelephonyManager.NETWORK_TYPE_HSDPA:
                  case TelephonyManager.NETWORK_TYPE_HSUPA:
                  case TelephonyManager.NETWORK_TYPE_HSPA:
                  case TelephonyManager.NETWORK_TYPE_IDEN:
                  case TelephonyManager.NETWORK_TYPE_EVDO_B:
                  case TelephonyManager.NETWORK_TYPE_EHRPD:
                  case TelephonyManager.NETWORK_TYPE_HSPAP:
                  case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    netThroughput = 4;
                    break;
                  case TelephonyManager.NETWORK_TYPE_LTE:
                    netThroughput = 5;
                    break;
                  case TelephonyManager.NETWORK_TYPE_IWLAN:
                    netThroughput = 2;
                    break;
                  case TelephonyManager.NETWORK_TYPE_NR:
                    // NR gives 9 only from API 29; below that it is reported as 0.
                    netThroughput = Platform.sdkInt >= 29
                            ? 9
                            : 0;
                    break;
                  default:
                    netThroughput = 6;
                    break;
                }
              }
            }
          } catch (
                  SecurityException
                          ignored) {
            // Reading network info throws SecurityException without the network-state permission,
            // and the code is then 0.
            netThroughput = 0;
          }
        } else {
          netThroughput = 0;
        }
        int j = Platform.sdkInt;

        {
          final NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;
          // From API 29 an LTE connection is checked once more through a telephony listener.
          if (j >= 29) {
            if (netThroughput == 5) {
              try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getClass() throws NullPointerException when the service is absent, and the catch
                // below turns that into the plain LTE report.
                telephonyManager.getClass();
                final TelephonyStateListener listener = new TelephonyStateListener(monitor);
                if (j < 31) {
                  telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
                } else {
                  telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                }
                // LISTEN_NONE unregisters the listener right after it was registered. The return
                // then skips the direct update below, so on this path the monitor is not updated
                // here.
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                return;
              } catch (RuntimeException ignored) {
                // Ignore: fall through and report LTE below.
              }
            }
          }
          // This line is reached for every code except LTE on API 29 or higher, and also when the
          // listener setup throws.
          NetworkTypeMonitor.updateNetworkType(monitor, netThroughput);
        }
        break;
      }
    // The classification is the same as in case 8, but the API level comes from us.a and the
    // result goes to a bq observer. The extra LTE check starts only at API 31 and uses a
    // TelephonyCallback on the main executor.
    case 5: {
      ConnectivityManager connectivityManager =
              (ConnectivityManager)
                      context.getSystemService("connectivity");
      int netThroughput;
      if (connectivityManager != null) {
        try {
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          if (networkInfo == null || !networkInfo.isConnected()) {
            netThroughput = 1;
          } else {
            int i = networkInfo.getType();
            if (i != 0 && i != 4 && i != 5) {
              if (i == 1) {
                netThroughput = 2;
              } else if (i != 6) {
                if (i != 9) {
                  netThroughput = 8;
                } else {
                  netThroughput = 7;
                }
              } else {
                netThroughput = 5;
              }
            } else {
              switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                  netThroughput = 3;
                  break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                  netThroughput = 4;
                  break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                  netThroughput = 5;
                  break;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                  netThroughput = 2;
                  break;
                case TelephonyManager.NETWORK_TYPE_NR:
                  netThroughput = us.a >= 29
                          ? 9
                          : 0;
                    break;
                 default:
                  netThroughput = 6;
                  break;
              }
            }
          }
        } catch (
                SecurityException
                        ignored) {
          netThroughput = 0;
        }
      } else {
        netThroughput = 0;
      }
      int j = us.a;
      final bq observer = (bq) target;
      // From API 31 an LTE connection is checked once more through a telephony callback.
      if (j >= 31) {
        if (netThroughput == 5) {
          try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.getClass();
            Bp bp = new Bp(observer);
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), bp);
            // The callback is unregistered right after registration, and the return skips bq.h, as
            // with the listener in case 8.
            telephonyManager.unregisterTelephonyCallback(bp);
            return;
          } catch (RuntimeException ignored) {
            // Ignore: fall through and report LTE below.
          }
        }
      }
      bq.h(observer, netThroughput);
      break;
    }
    // Cases 4 and 3 ignore the context and the intent.
    case 4:
      ((J3_2) this.target).c(3);
      break;
    case 3:
      ((i3_2) this.target).c();
      break;
    case 2: {
      MessagingSyncTask task = (MessagingSyncTask) this.target;
      // Sync starts only when the task reports the device as connected; otherwise the receiver
      // stays registered for the next change.
      if (task != null && task.isDeviceConnected()) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
        }
        MessagingSyncTask syncTask = (MessagingSyncTask) this.target;
        FirebaseMessaging.b(syncTask, 0L);
        ((FirebaseMessaging) ((MessagingSyncTask) this.target).messaging).b.unregisterReceiver(this);
        // Unregistering and then clearing target makes the receiver one-shot: a broadcast that is
        // already queued finds null and does nothing.
        this.target = null;
      }
      break;
    }
    case 7:
      ((BroadcastObserver) this.target).onBroadcastReceived();
      break;
    // A null intent is skipped here, unlike in the default branch, which reads its action without
    // a check.
    case 10:
      if (intent != null) {
        ((IntentDispatcher) this.target).dispatch(intent);
      }
      break;

    default:
      // USER_PRESENT marks the user present and SCREEN_OFF marks them absent; other actions leave
      // the flag unchanged.
      boolean mIsPresent = "android.intent.action.USER_PRESENT".equals(intent.getAction());
      ScreenStateTracker tracker =
              (ScreenStateTracker) target;
      if (mIsPresent) {
        tracker.userPresent = true;
      } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
        tracker.userPresent = false;
      }
      break;

    }
  }

  /**
   * Registers the receiver in its {@link Context} for connectivity changes. The receiver will be
   * automatically unregistered whenever the connectivity change is received and the system proceeds
   * to sync pending data.
   */
  public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Registration goes through the messaging object stored in target, so target must be set
        // before this call.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((MessagingSyncTask) target).messaging).b.registerReceiver(this, filter);
  }
}
