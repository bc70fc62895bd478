/*
 * Shows a one-button screen for face registration and runs a camera capture once a permission
 * result arrives. `onCreate` inflates the lazy binding, registers the back-press callback and
 * attaches a `ClickHandler` to the button. When the result for request code 99 is granted, a
 * `CaptureResult` with a minimum detection time of 300 is launched through the capture contract.
 * The contract's result goes to the `DispatchAdapter` given at construction.
 * `showRegistrationFailedDialog` is the separate failure path: it logs analytics and shows a
 * confirm dialog.
 */
package net.sylelin.whoru;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.analytics.Analytics;
import applock.CaptureResult;
import app.core.activity.BaseActivity;
import app.future.DispatchAdapter;
import app.handlers.BackKeyHandler;
import app.handlers.ClickHandler;
import app.handlers.FaceRegistrationTask;
import app.log.LogTags;
import app.popup.CustomDialog;
import app.runtime.SynchronizedLazy;
import app.ui.binding.ButtonContainerBinding;
import app.util.LazyKt;
import app.teldaren.liveness.CaptureContract;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRegistration extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public String cachedText;

    /**
     * The binding is built on the first `getValue()`, which in this class first happens in
     * `onCreate`; nothing is inflated at construction.
     */
    public final SynchronizedLazy bindingLazy = LazyKt.lazy(new FaceRegistrationTask(this, 1));

    public final ActivityResultLauncher registerLauncher;

    public final BackKeyHandler backPressedCallback;

    public FaceRegistration() {
        super(7);

        // AndroidX requires `registerForActivityResult` to run before the activity reaches STARTED
        // and throws otherwise, so the launcher is created in the constructor and kept as a final
        // field.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new CaptureContract(), new DispatchAdapter(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…)\n            }\n        }");
        this.registerLauncher = registerForActivityResult;
        this.backPressedCallback = new BackKeyHandler(this, 2);
    }

    /**
     * Logs the analytics event before showing the dialog. Touching outside does not dismiss it, so
     * the user has to respond, and confirming runs a `FaceRegistrationTask`. The same string
     * serves as dialog key and fragment tag.
     */
    public final void showRegistrationFailedDialog() {
        Analytics.INSTANCE.log(screenTag, 7);

        CustomDialog dialog = new CustomDialog("face_registration_failed");
        dialog.onConfirmListener = new FaceRegistrationTask(this, 0);
        dialog.cancelOnTouchOutside = false;
        dialog.show(getSupportFragmentManager(), "face_registration_failed");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ButtonContainerBinding) this.bindingLazy.getValue()).root);
        Log.d(LogTags.tagFor(this), "[FaceRegistrationLog] onCreate::");

        // Passing this activity as lifecycle owner lets the dispatcher drop the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        ((ButtonContainerBinding) this.bindingLazy.getValue()).button.setOnClickListener(new ClickHandler(this, 1));

        LazyKt.trackScreen(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 99 is handled here; any other code returns right after the superclass
        // call.
        if (requestCode != 99) {
            return;
        }
        // An interrupted permission request delivers an empty result
        if (grantResults.length > 0 && grantResults[0] == 0) {
            // `grantResults[0] == 0` is `PackageManager.PERMISSION_GRANTED`. Only the first
            // permission in the request is checked before the capture starts.
            CaptureResult params = new CaptureResult();
            params.detectMinTime = 300L;
            this.registerLauncher.launch(params);
        } else {
            // A denial or an empty result only writes a debug log; no retry, dialog or finish
            // follows.
            Log.d(LogTags.tagFor(this), "카메라가 준비되지 않음...");
        }
    }

}
