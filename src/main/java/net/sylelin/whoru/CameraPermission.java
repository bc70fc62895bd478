package net.sylelin.whoru;

import app.compat.CompatActivity;
import app.core.log.LogTags;
import app.function.UnaryFunction;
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

import androidx.activity.A_2;
import androidx.activity.l_2;
import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.activity.o_2;
import androidx.activity.z_2;

/**
 * Camera permission screen. A grant stores first-entry state 3 and opens WelcomeGuide.
 */
public final class CameraPermission extends CompatActivity {

    public final String logTag = LogTags.tagFor(this);
    
    public final SynchronizedLazy bindingLazy = ActivityUtils.lazy(new BindingFactory(this, 1));

    /**
     * Results with any other request code are only logged.
     */
    public final int cameraRequestCode = 99;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnaryFunction darkModeDetector = z_2.b;
        // Both styles share one dark-mode detector. This one has 0 for both colours.
        A_2 transparent = new A_2(0, 0, darkModeDetector);
        int lightScrim = l_2.a;
        int darkScrim = l_2.b;
        A_2 navigationStyle = new A_2(lightScrim, darkScrim, darkModeDetector);
        View view = this.getWindow().getDecorView();
        Resources resources = view.getResources();
        // Both flags come from the same detector applied to the decor view's resources.
        boolean statusBarDark = (Boolean) darkModeDetector.invoke(resources);
        resources = view.getResources();
        boolean darkStyle = (Boolean) darkModeDetector.invoke(resources);
        o_2 style;
        if (Build.VERSION.SDK_INT >= 29) {
            style = (o_2)(new n_2());
        } else {
            style = (o_2)(new m_2());
        }

        Window window = this.getWindow();
        // The bar style is applied before setContentView.
        style.a(transparent, navigationStyle, window, view, statusBarDark, darkStyle);

        setContentView(((ButtonFrameBinding) bindingLazy.getValue()).root);

        Log.d(this.logTag, "onCreate::");

        ((ButtonFrameBinding) bindingLazy.getValue()).button.setOnClickListener(new ClickHandler(this, 0));

        ActivityUtils.applyEdgeToEdge(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode ==cameraRequestCode) {

            // An empty grantResults, as when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PreferenceStore preferenceStore = new PreferenceStore(16);
                // CreatePIN and CreatePatten read this same key in onCreate.
                preferenceStore.putInt(3, "app_state_first_entry_screen");
                AppConfig.instance.refresh();
                Intent intent = new Intent(this, WelcomeGuide.class);
                startActivity(intent);
            } else {
                Log.d(LogTags.tagFor(this), "카메라가... 이제 어쩌지??");
            }
        } else {
            Log.d(LogTags.tagFor(this), "onRequestPermissionsResult():: 기타오류");
        }
    }

}
