/*
 * On each broadcast it receives, cancels the service through AppConfig, sets
 * WhoRUApp.serviceCancelled and runs configureUninstall. It then logs analytics events: 51 always,
 * then 53 or 52 depending on settings_selected_sub_auth, then one of 56, 55 or 54 for
 * settings_bio_auth_state.
 */
package net.sylelin.whoru.service.ssid_lic_chk;

import analytics.Analytics;

import app.license.AppConfig;

import prefs.PreferenceStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.sylelin.whoru.WhoRUApp;

public final class WhoRuAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.cancelService();

        WhoRUApp.serviceCancelled = true;

        appConfig.configureUninstall();

        Analytics.INSTANCE.logEvent(51);

        if ((new PreferenceStore(16)).get(0, "settings_selected_sub_auth") == 1) {
            Analytics.INSTANCE.logEvent(53);
        } else {
            Analytics.INSTANCE.logEvent(52);
        }

        int bioState = (new PreferenceStore(16)).get(0, "settings_bio_auth_state");
        // Values map as follows: 1 logs 56, 2 logs 55, and any other value logs 54.
        if (bioState == 1) {
            Analytics.INSTANCE.logEvent(56);
        } else if (bioState == 2) {
            Analytics.INSTANCE.logEvent(55);
        } else {
            Analytics.INSTANCE.logEvent(54);
        }
    }
}
