/*
 * Starts WhoRUForegroundService as a foreground service once the device finishes booting. Every
 * broadcast it receives is logged with its action, and any other action does nothing more.
 */
package net.sylelin.whoru.service;

import logging.LogTags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import j6.i_2;

import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

public final class SystemEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        Log.d(LogTags.tagOf(this), "[WRULog] Received Intent " + intent.getAction());
        String action = intent.getAction();
        // The hashCode test is a quick pre-check before equals. A null action fails the first test
        // and is skipped.
        if (action != null && action.hashCode() == 798292259 && action.equals("android.intent.action.BOOT_COMPLETED")) {
            Log.d(LogTags.tagOf(this), "[WRULog] Received Intent ACTION_BOOT_COMPLETED");
            context.startForegroundService(new Intent(context, WhoRUForegroundService.class));
        }
    }
}
