/*
 * Responds to a click by logging the request, then building a CustomDialog keyed
 * permission_battery_exception and handing it to U with the fragment's support fragment manager
 * and the same key. The three values the dialog needs are taken from construction, so the fragment
 * is read only for its tag, its activity and the manager at click time.
 */
package app.applock.ui;

import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import app.popup.CustomDialog;
import util.LogTags;

/**
 * Opens the battery exception dialog. On confirm, FaceFeatureState type 1 gets the power manager, the
 * name and the fragment.
 */
public final class BatteryOptimizationClickListener implements View.OnClickListener {
    public final PowerManager powerManager;
    public final SecuritySettingsFragment fragment;
    public final String name;

    public BatteryOptimizationClickListener(SecuritySettingsFragment securitySettingsFragment, PowerManager powerManager, String name) {
        this.fragment = securitySettingsFragment;
        this.powerManager = powerManager;
        this.name = name;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecuritySettingsFragment fragment = this.fragment;
        PowerManager powerManager = this.powerManager;
        String name = this.name;
        j6.i_2.f(fragment, "this$0");
        j6.i_2.f(powerManager, "$powerManager");
        Log.d(fragment.tag, "click::areaBatteryOptimization, request ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        Log.d(LogTags.tag(fragment), " dialogUP gotoSettingsPermisionBatteryCamera");
        CustomDialog customDialog = new CustomDialog("permission_battery_exception");
        customDialog.onConfirmListener = new FaceFeatureState(powerManager, name, fragment, 1);
        // Set before U is called, together with the confirm action, so both are already in place
        // when the dialog is handed over.
        customDialog.cancelOnTouchOutside = false;
        customDialog.U(fragment.V().getSupportFragmentManager(), "permission_battery_exception");
    }
}
