/*
 * Screen offering two choices. It shows the IconPairBinding layout and gives its badge and icon
 * views click listeners built with kinds 1 and 0, so one listener class serves both choices.
 */
package net.sylelin.whoru;

import app.core.base.BaseActivity;
import app.handlers.AlternativeMethodClickListener;
import app.handlers.BindingFactory;
import app.runtime.SynchronizedLazy;
import app.ui.binding.IconPairBinding;
import app.util.ActivityUtils;

import android.os.Bundle;
import android.util.Log;

public final class AlternativeMethod extends BaseActivity {
    /** 로그 태그 */
    public final String logTag = "WRULog";

    /**
     * Every use below reads the binding through getValue, so the content view and both listeners
     * share what bindingLazy supplies.
     */
    public final SynchronizedLazy bindingLazy = ActivityUtils.lazy(new BindingFactory(this, 0));

    public AlternativeMethod() {
        super(9);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((IconPairBinding) bindingLazy.getValue()).root);

        Log.d(this.logTag, "[AlternativeMethod] onCreate::");

        // badge is imageBackPin (the PIN choice, kind 1) and icon is imageBackPattern (the pattern choice, kind 0).
        ((IconPairBinding) bindingLazy.getValue()).badge.setOnClickListener(new AlternativeMethodClickListener(this, 1));
        ((IconPairBinding) bindingLazy.getValue()).icon.setOnClickListener(new AlternativeMethodClickListener(this, 0));

        ActivityUtils.applyEdgeToEdge(this);
    }
}
