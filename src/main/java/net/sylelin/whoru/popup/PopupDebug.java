/*
 * Debug screen whose three buttons each open one of three CustomDialog instances built in
 * onCreate. The first dialog gets both a cancel and a confirm listener, and the other two get only
 * a confirm listener. Every dialog listener is a PopupDebugBinder tied to this activity with its
 * own number from 1 to 4. Each button's click goes through a ShowDialogListener that pairs one
 * dialog with this activity and the number 0, 1 or 2.
 */
package net.sylelin.whoru.popup;

import app.ui.binding.ButtonRowBinding;

import app.popup.CustomDialog;
import app.popup.ShowDialogListener;
import app.popup.PopupDebugBinder;

import app.runtime.SynchronizedLazy;

import Z3.e_2;

import android.os.Bundle;
import android.util.Log;

import f.j_2;

public final class PopupDebug extends j_2 {
    public static final int DEFAULT_VALUE = 0;

    public final String logTag = "WRULog ";

    public final SynchronizedLazy binding = e_2.h(new PopupDebugBinder(this, 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ButtonRowBinding) binding.getValue()).root);

        CustomDialog caseInDialog = new CustomDialog("face_registration_complete");
        // The listeners are attached before the dialogs are handed to the click listeners below,
        // so they are in place before any button can be pressed.
        caseInDialog.onCancelListener = new PopupDebugBinder(this, 1);
        caseInDialog.onConfirmListener = new PopupDebugBinder(this, 2);

        CustomDialog psyDialog = new CustomDialog("face_registration_succesd");
        psyDialog.onConfirmListener = new PopupDebugBinder(this, 3);

        CustomDialog psyDialog2 = new CustomDialog("face_registration_failed");
        psyDialog2.onConfirmListener = new PopupDebugBinder(this, 4);

        final ShowDialogListener blueDialog = new ShowDialogListener(caseInDialog, this, 0);
        final ShowDialogListener yellowDialog = new ShowDialogListener(psyDialog, this, 1);
        final ShowDialogListener redDialog = new ShowDialogListener(psyDialog2, this, 2);

        ((ButtonRowBinding) binding.getValue()).button0.setOnClickListener(blueDialog);
        ((ButtonRowBinding) binding.getValue()).button1.setOnClickListener(yellowDialog);
        ((ButtonRowBinding) binding.getValue()).button2.setOnClickListener(redDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        String logTag = this.logTag;
        Log.d(logTag, "[PopupDebug] onResume::");
    }
}
