/*
 * Shows a one-button permission prompt built from a ButtonTextImageBinding. When the launching
 * intent carries a usageAccess extra, the icon and label switch to the usage-data-access content.
 * An OVERLAY_PERMISSION extra is only logged, so the layout's own icon and text stay. The button
 * always gets a ClickHandler built with this activity and the value 6, whichever extra was sent.
 */
package net.sylelin.whoru.popup;

import app.handlers.BindingFactory;
import app.handlers.ClickHandler;

import app.ui.binding.ButtonTextImageBinding;

import app.runtime.SynchronizedLazy;

import Z3.e_2;

import android.os.Bundle;
import android.util.Log;

import f.j_2;

import net.sylelin.whoru.R;

public final class PopupActivity extends j_2 {
    public static final int DEFAULT_VALUE = 0;

    public final String logTag = "WRULog";

    public final SynchronizedLazy binding = e_2.h(new BindingFactory(this, 17));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((ButtonTextImageBinding) binding.getValue()).root);
        e_2.m(this);

        // usageAccess is tested first, so an intent carrying both extras gets the usage-access
        // content and no overlay log line.
        if (!getIntent().hasExtra("usageAccess")) {
            if (getIntent().hasExtra("OVERLAY_PERMISSION")) {
                String logTag2 = logTag;
                Log.d(logTag2, "[PopupActivity] onCreate:: OVERLAY_PERMISSION : ");
            }
        } else {
            String logTag3 = logTag;
            Log.d(logTag3, "[PopupActivity] onCreate:: usageAccess : ");
            ((ButtonTextImageBinding) binding.getValue()).icon.setImageResource(R.drawable.ic_usage_access);
            ((ButtonTextImageBinding) binding.getValue()).label.setText(R.string.text_usage_data_access);
        }
       ((ButtonTextImageBinding) binding.getValue()).actionButton.setOnClickListener(new ClickHandler(this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        String logTag = this.logTag;
        Log.d(logTag, "[PopupActivity] onResume::");
    }
}
