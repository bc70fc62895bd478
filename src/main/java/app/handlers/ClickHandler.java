/*
 * Serves as the click listener for many unrelated views: the constructor stores a target object
 * and an int type, and onClick switches on type, casts target to the class that type belongs to
 * and runs that screen's click behaviour. The branches cover camera-gated starts of onboarding and
 * face capture, the keypad of the calculator screen, the registration start button, forwarding a
 * click to a Kotlin function, field helpers that clear or unmask text, select-all in the vault,
 * and a pass that rewrites the encrypted media list to drop items whose folder no longer exists.
 * Each case casts target unchecked, so type and target must match.
 */
package app.handlers;

import app.logging.LogTags;
import applock.CaptureResult;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import net.sylelin.whoru.CameraPermission;
import net.sylelin.whoru.FaceRegistration;
import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.RegistActivity;
import net.sylelin.whoru.popup.PopupActivity;

public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Cast inside onClick to the class the type selects; being final, one listener always acts on
     * the same object.
     */
    public final Object target;
    /**
     * Branch selector for onClick; values 0 to 11 have their own cases.
     */
    public final int type;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        final Object target = this.target;
        // Every branch returns on its own. Types not listed below fall into default, which only
        // checks that a target was given.
        switch (this.type) {
            case 0:
                CameraPermission permission = (CameraPermission) target;
                Intrinsics.checkNotNullParameter(permission, "this$0");
                android.util.Log.d(permission.logTag, "clicked btnStartReg::");
                // A result of 0 stores entry screen 3, refreshes AppConfig.current and starts
                // WelcomeGuide; any other result requests the camera permission instead.
                if (l0.h_2.a(permission, "android.permission.CAMERA") == 0) {
                    new app.prefs.PreferenceStore(16).putInt(3, "app_state_first_entry_screen");
                    app.license.AppConfig.current.refresh();
                    permission.startActivity(new Intent(permission, net.sylelin.whoru.WelcomeGuide.class));
                } else {
                    android.util.Log.d(LogTags.of(permission), " goto::request camera permission");
                    // lockPending is set before the permission request, here and in case 1 alike.
                    net.sylelin.whoru.WhoRUApp.lockPending = true;
                    // The result arrives under permission.cameraRequestCode. Type 1 uses the literal 99,
                    // so each activity must match its own code.
                    ActivityCompat.requestPermissions(permission, new String[]{"android.permission.CAMERA"}, permission.cameraRequestCode);
                }
                return;
            case 1:
                int faceDefaultCode = FaceRegistration.DEFAULT_CODE;
                net.sylelin.whoru.FaceRegistration registration = (net.sylelin.whoru.FaceRegistration) target;
                Intrinsics.checkNotNullParameter(registration, "this$0");
                android.util.Log.d(LogTags.of(registration), "[FaceRegistrationLog] clicked btnFaceResi::");
                if (l0.h_2.a(registration, "android.permission.CAMERA") == 0) {
                    android.util.Log.d(LogTags.of(registration), "[FaceRegistrationLog] goto::test TeldaRen");
                    // A CaptureResult with detectMinTime 300 is launched through registerLauncher.
                    CaptureResult captureResult = new CaptureResult();
                    captureResult.detectMinTime = 300L;
                    registration.registerLauncher.launch(captureResult);
                } else {
                    android.util.Log.d(LogTags.of(registration), "[FaceRegistrationLog] goto::request camera permission");
                    net.sylelin.whoru.WhoRUApp.lockPending = true;
                    ActivityCompat.requestPermissions(registration, new String[]{"android.permission.CAMERA"}, 99);
                }
                return;
            case 2:
                int calculatorDefaultCode = FakeCalculatorActivity.DEFAULT_CODE;
                net.sylelin.whoru.FakeCalculatorActivity calculator = (net.sylelin.whoru.FakeCalculatorActivity) target;
                Intrinsics.checkNotNullParameter(calculator, "this$0");
                // The clicked view's id is compared with each binding button in turn; an id
                // matching none of them does nothing.
                final int id = view.getId();
                if (id == calculator.getBinding().button0.getId()) {
                    // Each digit key passes its own label plus a second value: 1/7, 2/8 and 3/9
                    // swap in that second value, while 0, 4, 5, 6 and the comma pass the same
                    // character twice, so pressing 1 passes "1" and "7".
                    calculator.addDigit("0", "0");
                } else if (id == calculator.getBinding().button1.getId()) {
                    calculator.addDigit("1", "7");
                } else if (id == calculator.getBinding().button2.getId()) {
                    calculator.addDigit("2", "8");
                } else if (id == calculator.getBinding().button3.getId()) {
                    calculator.addDigit("3", "9");
                } else if (id == calculator.getBinding().button4.getId()) {
                    calculator.addDigit("4", "4");
                } else if (id == calculator.getBinding().button5.getId()) {
                    calculator.addDigit("5", "5");
                } else if (id == calculator.getBinding().button6.getId()) {
                    calculator.addDigit("6", "6");
                } else if (id == calculator.getBinding().button7.getId()) {
                    calculator.addDigit("7", "1");
                } else if (id == calculator.getBinding().button8.getId()) {
                    calculator.addDigit("8", "2");
                } else if (id == calculator.getBinding().button9.getId()) {
                    calculator.addDigit("9", "3");
                } else if (id == calculator.getBinding().buttonComma.getId()) {
                    calculator.addDigit(".", ".");
                } else if (id == calculator.getBinding().buttonC.getId()) {
                    // Clear resets all three text lines and enteredSequence together, so the
                    // stored sequence restarts along with the display.
                    android.util.Log.d(calculator.logTag, "[FakeCalcul] dataAllClear");
                    calculator.getBinding().statusText.setText("");
                    calculator.getBinding().titleText.setText("");
                    calculator.getBinding().detailText.setText("");
                    calculator.enteredSequence = "";
                } else if (id == calculator.getBinding().buttonDivision.getId()) {
                    // Operator keys call appendButtonText with the symbol shown on the key instead
                    // of addDigit.
                    calculator.appendButtonText("/");
                } else if (id == calculator.getBinding().buttonMultiplication.getId()) {
                    calculator.appendButtonText("×");
                } else if (id == calculator.getBinding().buttonAddition.getId()) {
                    calculator.appendButtonText("+");
                } else if (id == calculator.getBinding().buttonSubtraction.getId()) {
                    calculator.appendButtonText("-");
                } else if (id == calculator.getBinding().btnNext.getId()) {
                    // Next runs the credential check directly, whatever the expression holds.
                    calculator.checkUnlockCredentials();
                } else if (id == calculator.getBinding().buttonEqual.getId()) {
                    android.util.Log.d(calculator.logTag, "[FakeCalcul] buttonEqual");
                    // The detailText content is copied into currentInput before evaluation, so the
                    // length check below sees it even when evaluation throws.
                    String input = calculator.getBinding().detailText.getText().toString();
                    calculator.currentInput = input;
                    try {
                        // Worked values: 6/3 gives 2.0, which equals its long 2 and shows "2"; 1/3
                        // gives 0.333… and, with three significant digits in the default locale,
                        // shows "0.333".
                        double result = new net.objecthunter.exp4j.ExpressionBuilder(input).build().evaluate();
                        long whole = (long) result;
                        // Whole numbers are shown without decimals
                        if (result == whole) {
                            calculator.getBinding().statusText.setText(String.valueOf(whole));
                        } else {
                            calculator.getBinding().statusText.setText(String.format("%.3g", java.util.Arrays.copyOf(new Object[]{java.lang.Double.valueOf(Double.parseDouble(String.valueOf(result)))}, 1)));
                        }
                    } catch (java.lang.Exception e) {
                        // Parse or evaluation failures are only logged; statusText keeps its
                        // previous text.
                        android.util.Log.d(calculator.logTag, "[FakeCalcul] buttonEqual e : " + e);
                    }
                    // Runs after the try even on failure, so any input of four or more characters,
                    // such as "1234", also triggers the credential check.
                    if (calculator.currentInput.length() >= 4) {
                        calculator.checkUnlockCredentials();
                    }
                }
                return;
            case 3:
                int registDefaultCode = RegistActivity.DEFAULT_CODE;
                net.sylelin.whoru.RegistActivity registActivity = (net.sylelin.whoru.RegistActivity) target;
                Intrinsics.checkNotNullParameter(registActivity, "this$0");
                android.util.Log.d(registActivity.logTag, "clicked btnStartReg::");
                // On API level 34 and above the flow stores entry screen 1 and goes through
                // CameraPermission first; below 34 it stores 3 and goes straight to WelcomeGuide,
                // the same value case 0 stores when its check returns 0.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    new app.prefs.PreferenceStore(16).putInt(1, "app_state_first_entry_screen");
                    app.license.AppConfig.current.refresh();
                    registActivity.startActivity(new Intent(registActivity, net.sylelin.whoru.CameraPermission.class));
                } else {
                    new app.prefs.PreferenceStore(16).putInt(3, "app_state_first_entry_screen");
                    app.license.AppConfig.current.refresh();
                    registActivity.startActivity(new Intent(registActivity, net.sylelin.whoru.WelcomeGuide.class));
                }
                return;
            case 4:
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Forwards the clicked view to the wrapped function, letting a Kotlin lambda act
                // as this listener.
                function.invoke(view);
                return;
            case 5:
                app.applock.ui.IntruderFragment intruderFragment = (app.applock.ui.IntruderFragment) target;
                Intrinsics.checkNotNullParameter(intruderFragment, "this$0");
                // Passes the click on to handleClick of the fragment's main activity.
                intruderFragment.getMainActivity().handleClick();
                return;
            case 6:
                android.app.Activity popupActivity = (net.sylelin.whoru.popup.PopupActivity) target;
                Intrinsics.checkNotNullParameter(popupActivity, "this$0");
                popupActivity.finish();
                return;
            case 7:
                P4.d_2 clearDelegate = (P4.d_2) target;
                // Clearing and the q call happen only when field i holds an EditText; a null
                // Editable skips the clear but q still runs.
                android.widget.EditText editText = clearDelegate.i;
                if (editText != null) {
                    android.text.Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                return;
            case 8:
                ((P4.j_2) target).u();
                return;
            case 9:
                P4.v_2 passwordDelegate = (P4.v_2) target;
                android.widget.TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The caret position is saved before the transformation changes and restored
                    // afterwards; getSelectionEnd returns -1 when there is no selection, and that
                    // value is not restored.
                    final int selectionEnd = textView.getSelectionEnd();
                    android.widget.TextView textView2 = passwordDelegate.f;
                    // Toggle between hidden and visible password text
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                return;
            case 10:
                app.vault.ui.VaultSelectedFragment selectedFragment = (app.vault.ui.VaultSelectedFragment) target;
                Intrinsics.checkNotNullParameter(selectedFragment, "this$0");
                android.util.Log.d(LogTags.of(selectedFragment), " chkBoxTitleAll click()::");
                // The checkbox's current checked state is passed straight to selectAll, selecting
                // or clearing every item.
                if (selectedFragment.getMediaActivity().getBinding().checkBox.isChecked()) {
                    android.util.Log.d(LogTags.of(selectedFragment), " isChecked = true::");
                    selectedFragment.selectAll(true);
                } else {
                    android.util.Log.d(LogTags.of(selectedFragment), " isChecked = false::");
                    selectedFragment.selectAll(false);
                }
                return;
            case 11:
                app.vault.ui.VaultFolderFragment folderFragment = (app.vault.ui.VaultFolderFragment) target;
                Intrinsics.checkNotNullParameter(folderFragment, "this$0");
                android.util.Log.w(LogTags.of(folderFragment), "cleanMediaList()::");
                // This instance only supplies a log tag; reading, parsing and writing go through
                // static methods.
                heartbeat.VaultManager vaultManager = new heartbeat.VaultManager(20);
                java.lang.String folderJson = heartbeat.VaultManager.readDecryptedFile(folderFragment.folderFilePath);
                new java.util.ArrayList();
                new java.util.ArrayList();
                java.lang.String mediaJsonStringBufferTemp = "[]";
                // An empty string or "[]" is treated as an empty list without parsing, for folders
                // and media alike.
                java.util.List folders = !folderJson.equals("[]") && !folderJson.equals("") ? heartbeat.VaultManager.parseFolders(folderJson) : new java.util.ArrayList();
                java.lang.String mediaFilePath = folderFragment.mediaFilePath;
                java.lang.String mediaJson = heartbeat.VaultManager.readDecryptedFile(mediaFilePath);
                java.util.List vaultMediaList;
                if (!mediaJson.equals("[]") && !mediaJson.equals("")) {
                    vaultMediaList = heartbeat.VaultManager.parseVaultItems(mediaJson);
                } else {
                    vaultMediaList = new java.util.ArrayList();
                }
                android.util.Log.w(LogTags.of(folderFragment), "==================================================================");
                android.util.Log.w(LogTags.of(folderFragment), "cleanMediaList():: total Media Count = " + vaultMediaList.size());
                if (vaultMediaList.size() > 0) {
                    // Keep only media whose folder still exists
                    java.util.ArrayList vaultMediaListTemp = new java.util.ArrayList();
                    for (app.vault.ui.MediaData media : (java.util.List<app.vault.ui.MediaData>) vaultMediaList) {
                        // Set when any folder name matches; the inner loop does not stop at the
                        // first match, yet the item is added once even if two folders share its
                        // name.
                        int inFolder = 0;
                        for (app.vault.ui.VaultFolderData folder : (java.util.List<app.vault.ui.VaultFolderData>) folders) {
                            // areEqual compares null-safely, so an item whose folder is null
                            // matches only a folder whose name is also null.
                            if (Intrinsics.areEqual(media.folder, folder.name)) {
                                android.util.Log.d(LogTags.of(folderFragment), "cleanMediaList()::same folder :: " + media.folder + " == " + folder.name);
                                inFolder = 1;
                            }
                        }
                        if (inFolder != 0) {
                            vaultMediaListTemp.add(media);
                        }
                    }
                    android.util.Log.d(LogTags.of(vaultManager), " VaultMediaToJsonArray()::");
                    // The JSON is rebuilt from "[]" one item at a time; for media in folders A, B
                    // and C with only A and C still listed, the A and C items are kept and the B
                    // items dropped.
                    for (app.vault.ui.MediaData media : (java.util.ArrayList<app.vault.ui.MediaData>) vaultMediaListTemp) {
                        mediaJsonStringBufferTemp = heartbeat.VaultManager.appendItemJson(mediaJsonStringBufferTemp, media);
                    }
                    android.util.Log.w(LogTags.of(folderFragment), "------------------------------------------------------------------");
                    android.util.Log.w(LogTags.of(folderFragment), "cleanMediaList():: clean folder to Media list, Count = " + vaultMediaListTemp.size());
                    android.util.Log.d(LogTags.of(folderFragment), "cleanMediaList()::mediaJsonStringBufferTemp = ".concat(mediaJsonStringBufferTemp));
                    android.util.Log.w(LogTags.of(folderFragment), "==================================================================");
                    mediaJson = mediaJsonStringBufferTemp;
                }
                // Written back in every case; with no media the text that was read, such as "" or
                // "[]", is written again as it was.
                heartbeat.VaultManager.writeEncryptedFile(mediaJson, mediaFilePath);
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                return;
        }
    }
}
