/*
 * Receives system broadcasts and updates shared screen and lock state; the kind given to the
 * constructor chooses which group of broadcasts an instance handles. Kind 0 marks the screen as
 * unlocked when the user is present. Kind 1 reports screen on and off to the static
 * WhoRUForegroundService.serviceState and clears the unlock flags on screen off. Kind 2 queues the
 * name of a removed package on that monitor's handler, and any other kind resets two static flags
 * of Nb under its lock. Every case works through static fields, so kind is the receiver's only
 * state.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.measurement.c1_2;

import app.logging.LogTags;
import app.lock.AppLockMonitor;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction and selects the branch of onReceive; every value other than 0, 1 and 2
     * takes the default branch.
     */
    public final int kind;

    public AppEventReceiver(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch(this.kind) {
            case 0:
                j6.i_2.f(context, "context");
                j6.i_2.f(intent, "intent");

                // Other actions delivered to a kind 0 instance are ignored.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    Log.d(LogTags.tagOf(this), "[screenlock] action user preset");
                    WhoRUApp app = WhoRUApp.instance;

                    WhoRUApp.screenUnlocked = true;
                }
                return;
            case 1:
                j6.i_2.f(context, "context");
                j6.i_2.f(intent, "intent");
                String action = intent.getAction();

                if (action != null) {
                    switch(action) {
                        case "android.intent.action.SCREEN_ON":
                            WhoRUForegroundService.serviceState.notifyState(3);
                            break;
                        case "android.intent.action.SCREEN_OFF":
                            WhoRUForegroundService.serviceState.notifyState(4);
                            // Screen off resets both flags, so screenUnlocked stays false until a
                            // kind 0 receiver sees the next user-present broadcast.
                            WhoRUApp.screenUnlocked = false;
                            WhoRUApp.userPresentPending = false;
                            break;
                    }
                }
                return;
            case 2:
                j6.i_2.f(context, "context");
                j6.i_2.f(intent, "intent");
                String action_pack = intent.getAction();

                if (action_pack != null) {
                    switch (action_pack) {
                        case "android.intent.action.PACKAGE_REMOVED": {
                            Uri data = intent.getData();
                            // The package name is the scheme-specific part of the data URI, e.g.
                            // "package:com.example.app" gives "com.example.app"; with no data it
                            // is null, and an empty or null name queues nothing.
                            String packageName = data != null ? data.getSchemeSpecificPart() : null;
                            Log.d(LogTags.tagOf(this), "[pack del] packageName:" + (packageName == null ? "empty" : packageName));

                            if (packageName != null && packageName.length() != 0) {
                                AppLockMonitor controller = WhoRUForegroundService.serviceState;
                                controller.getClass();
                                Log.d(LogTags.tagOf(controller), "[addNoti4RemovePackage] pack:".concat(packageName));
                                // 이전 요청을 지우고 삭제된 패키지 알림을 바로 보냄
                                Handler handler = controller.handler;
                                // Pending code 6 messages are dropped first, so if two removals
                                // arrive before the handler runs, only the later package name
                                // stays queued.
                                handler.removeMessages(6);
                                Message message = Message.obtain();
                                message.what = 6;
                                message.obj = packageName;
                                handler.sendMessageDelayed(message, 0L);
                            }
                            break;
                        }
                    }
                }
                return;
            default:
                // Both flags are reset while holding this lock object, so code that synchronizes
                // on it sees them change together.
                synchronized (Nb.b) {
                    Nb.c = false;
                    Nb.d = false;
                    Ob.g("Ad debug logging enablement is out of date.");
                }
                c1_2.s(context);
        }
    }
}
