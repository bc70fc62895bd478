/*
 * Screen that shows the FrameContainerBinding layout and adds a new PatternSetupFragment through a
 * fragment transaction on each onCreate. It reads the stored first-entry state and logs it. When
 * that state is 6 or more, it adds backKeyHandler to the back-press dispatcher. Each onResume
 * recomputes fromSettings from the "extra_from_setting" intent extra.
 */
package net.sylelin.whoru;

import app.applock.ui.PatternSetupFragment;
import app.core.base.BaseActivity;
import app.fragment.FragmentTransactions;
import app.handlers.AppPreferences;
import app.handlers.BackKeyHandler;
import app.handlers.BindingFactory;
import app.preferences.PreferenceStore;
import app.runtime.SynchronizedLazy;
import app.ui.binding.FrameContainerBinding;
import app.util.ActivityUtils;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import java.util.ArrayList;

public final class CreatePatten extends BaseActivity {
    /** 로그 태그 */
    public final String logTag = "WRULog";

    public final SynchronizedLazy bindingLazy = ActivityUtils.lazy(new BindingFactory(this, 3));

    // Check Extra Data
    public boolean fromSettings;

    public ArrayList inputPassword = new ArrayList<>();

    public int firstEntryState = 0;

    public final BackKeyHandler backKeyHandler = new BackKeyHandler(this, 1);

    public CreatePatten() {
        super(10);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((FrameContainerBinding) bindingLazy.getValue()).root);

        Log.d(this.logTag, "[CreatePatten] onCreate::");

        PreferenceStore pref = new PreferenceStore(16);
        // The stored value is read as a Number and narrowed to int; a non-numeric value would
        // throw ClassCastException here.
        this.firstEntryState = ((Number) pref.get(0, "app_state_first_entry_screen")).intValue();
        AppPreferences.logWithValue(this.firstEntryState, "[CreatePatten] onCreate:: +setFinishValue :", this.logTag);

        // Added with this activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed. Below 6, this activity adds no back callback of its own.
        if (this.firstEntryState >= 6) this.getOnBackPressedDispatcher().addCallback(this, this.backKeyHandler);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        a_2 fragmentTransaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
        fragmentTransaction.j(R.id.centerView, new PatternSetupFragment());
        fragmentTransaction.d(false);

        ActivityUtils.applyEdgeToEdgeLayout(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d(this.logTag, "[CreatePatten] onResume::");

        // Recomputed on every resume from the current intent. With the extra absent, fromSettings
        // is false; with it present, its stored value is used.
        if(this.getIntent().hasExtra("extra_from_setting")) {
            // Because hasExtra passed, the default true applies only if the extra exists with a
            // non-boolean type.
            boolean mCheckextra =  this.getIntent().getBooleanExtra("extra_from_setting",true);
            Log.d(this.logTag, "[CreatePatten] onResume:: mCheckextra = " + mCheckextra);
            fromSettings = mCheckextra;
        }else{
            fromSettings = false;
        }
    }
}
