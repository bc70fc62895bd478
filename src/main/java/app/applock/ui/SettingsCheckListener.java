/*
 * Handles the settings switches of SecuritySettingsFragment through one listener whose type picks
 * the switch: 0 intruder capture, 1 face detecting display, 2 liveness detection, 3 fake
 * calculator icon, and any other value device admin. Cases 0 to 3 write the new state under a
 * preference key, and case 3 also swaps which launcher component is enabled. Case 0 may instead
 * start a camera permission request, and the last case compares the switch with the real admin
 * state.
 */
package app.applock.ui;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.c1_2;

import net.sylelin.whoru.WhoRUApp;

import analytics.Analytics;
import prefs.PreferenceStore;
import util.LogTags;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; values above 3 and negative values all take the device admin branch.
     */
    public final int type;
    public final SecuritySettingsFragment fragment;

    public SettingsCheckListener(SecuritySettingsFragment securitySettingsFragment, int type) {
        this.type = type;
        this.fragment = securitySettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                SecuritySettingsFragment fragment = this.fragment;
                j6.i_2.f(fragment, "this$0");
                Log.d(fragment.tag, "changed switch switchCaptureIntruder");
                // Turning capture off, or on with the camera granted, stores the value. Turning it
                // on without the camera forces the switch off and asks for the camera.
                if (!isChecked || l0.h_2.a(fragment.V(), "android.permission.CAMERA") == 0) {
                    Log.d(LogTags.tag(fragment), "checkCameraPermission()::DONE");
                    // The value comes first and the key second; false is written here too, so
                    // turning capture off is stored just like turning it on.
                    new PreferenceStore(16).put(isChecked, "settings_intruder_capture_on_off");
                    break;
                } else {
                    Log.d(LogTags.tag(fragment), "checkCameraPermission()::request camera permission");
                    // If switch1 carries this listener, unchecking it calls onCheckedChanged again
                    // with isChecked false, which takes the branch above and stores false.
                    fragment.getBinding().switch1.setChecked(false);
                    WhoRUApp.lockPending = true;
                    k0.e_2.d(fragment.V(), new String[]{"android.permission.CAMERA"}, 99);
                    break;
                }
            case 1:
                SecuritySettingsFragment fragment2 = this.fragment;
                j6.i_2.f(fragment2, "this$0");
                // The flag only gates the log line; the preference below is written either way.
                if (c1_2.d) {
                    Log.d(fragment2.tag, "changed switch switchFaceDetecting isChecked:" + isChecked);
                }
                new PreferenceStore(16).put(isChecked, "settings_face_detecting_display");
                break;
            case 2:
                SecuritySettingsFragment fragment3 = this.fragment;
                j6.i_2.f(fragment3, "this$0");
                if (c1_2.d) {
                    Log.d(fragment3.tag, "changed switch LivenessDetectionOnOff isChecked:" + isChecked);
                }
                new PreferenceStore(16).put(isChecked, "settings_Liveness_detection_on_off");
                break;
            case 3:
                SecuritySettingsFragment fragment4 = this.fragment;
                j6.i_2.f(fragment4, "this$0");
                Log.d(fragment4.tag, "changed switch switchFakeCal");
                PackageManager packageManager = fragment4.V().getPackageManager();
                int screenId = fragment4.screenId;
                if (isChecked) {
                    Analytics.instance.logEvent(screenId, 24);
                    new PreferenceStore(16).put(Boolean.TRUE, "settings_fake_calculator");
                    // State 2 is COMPONENT_ENABLED_STATE_DISABLED and flag 1 is DONT_KILL_APP, so
                    // the launcher entry is disabled without stopping the app; the call two lines
                    // down enables the fake entry with state 1, COMPONENT_ENABLED_STATE_ENABLED.
                    packageManager.setComponentEnabledSetting(new ComponentName(fragment4.V(), "net.sylelin.whoru.MainActivityLauncher"), 2, 1);
                    // Reads the setting back right after it was set, so the log shows the state
                    // just written.
                    Log.d(fragment4.tag, "[jdoe_test] setChangeFakeCalIcon enable :" + packageManager.getComponentEnabledSetting(new ComponentName(fragment4.V(), "net.sylelin.whoru.MainActivityLauncher")));
                    packageManager.setComponentEnabledSetting(new ComponentName(fragment4.V(), "net.sylelin.whoru.MainActivityfake"), 1, 1);
                    break;
                } else {
                    Analytics.instance.logEvent(screenId, 25);
                    new PreferenceStore(16).put(Boolean.FALSE, "settings_fake_calculator");
                    // The off branch reverses the pair, launcher enabled and fake entry disabled,
                    // so after either branch one of the two components is enabled and the other
                    // disabled.
                    packageManager.setComponentEnabledSetting(new ComponentName(fragment4.V(), "net.sylelin.whoru.MainActivityLauncher"), 1, 1);
                    packageManager.setComponentEnabledSetting(new ComponentName(fragment4.V(), "net.sylelin.whoru.MainActivityfake"), 2, 1);
                    break;
                }
            default:
                SecuritySettingsFragment fragment5 = this.fragment;
                j6.i_2.f(fragment5, "this$0");
                Log.d(fragment5.tag, "changed switch switchDeviceAd");
                // Only a switch state that differs from the real admin state makes a request; the
                // state restored by checkDeviceAdmin and onResume then matches and requests nothing.
                if (isChecked != fragment5.checkDeviceAdmin(false)) {
                    fragment5.checkDeviceAdmin(true);
                }
                break;
        }
    }
}
