/*
 * Screen whose button is wired to ClickHandler kind 0 and which handles the permission result for
 * request code 99. A grant stores 3 under "app_state_first_entry_screen", refreshes AppConfig and
 * opens WelcomeGuide. A denial, or any other request code, only logs.
 */
package net.sylelin.whoru;

import app.compat.CompatActivity;
import app.core.log.LogTags;
import app.handlers.BindingFactory;
import app.handlers.ClickHandler;
import app.license.AppConfig;
import app.preferences.PreferenceStore;
import app.runtime.SynchronizedLazy;
import app.ui.binding.ButtonFrameBinding;
import app.util.ActivityUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;


public final class CameraPermission extends CompatActivity {

    public final String logTag = LogTags.tagFor(this);
    
    public final SynchronizedLazy bindingLazy = ActivityUtils.lazy(new BindingFactory(this, 1));

    /**
     * Only a result carrying this code is handled; results for other codes fall to the branch that
     * just logs.
     */
    public final int cameraRequestCode = 99;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.EdgeToEdge.enable(this);

        setContentView(((ButtonFrameBinding) bindingLazy.getValue()).root);

        Log.d(this.logTag, "onCreate::");

        ((ButtonFrameBinding) bindingLazy.getValue()).button.setOnClickListener(new ClickHandler(this, 0));

        ActivityUtils.applyEdgeToEdge(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode ==cameraRequestCode) {

            // Only the first result is checked. An empty array, which Android delivers when the
            // request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PreferenceStore preferenceStore = new PreferenceStore(16);
                preferenceStore.putInt(3, "app_state_first_entry_screen");
                AppConfig.instance.refresh();
                Intent intent = new Intent(this, WelcomeGuide.class);
                // This activity is not finished, so it stays beneath WelcomeGuide.
                startActivity(intent);
            } else {
                Log.d(LogTags.tagFor(this), "카메라가... 이제 어쩌지??");
            }
        } else {
            Log.d(LogTags.tagFor(this), "onRequestPermissionsResult():: 기타오류");
        }
    }

}
