/*
 * Runs the welcome guide as a `ViewPager2` fed by a `WelcomeGuideAdapter`. The pager reports page
 * changes to a `GuidePageChangeListener`. `onCreate` stores the index of the last page and
 * attaches click listeners and a back-press callback. `navigateToAlternativeMethod` stores 5 as
 * the first entry screen, marks the app config completed and opens the alternative-method screen.
 */
package net.sylelin.whoru;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.applock.WelcomeGuideAdapter;
import app.core.activity.BaseActivity;
import app.handlers.ActionClickListener;
import app.handlers.BackKeyHandler;
import app.handlers.BindingFactory;
import app.handlers.GuidePageChangeListener;
import app.handlers.WelcomeGuideClickListener;
import app.license.AppConfig;
import app.log.LogTags;
import app.prefs.PreferenceStore;
import app.runtime.SynchronizedLazy;
import app.ui.binding.PagerBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeGuide extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set once in `onCreate` from the adapter's item count.
     */
    public int lastPageIndex;

    public final String logTag;

    public final WelcomeGuideAdapter guideAdapter;

    public final SynchronizedLazy bindingLazy;

    public final BackKeyHandler backPressedCallback;

    public final PagerBinding getBinding() {
        return (PagerBinding) this.bindingLazy.getValue();
    }

    public WelcomeGuide() {
        super(6);

        this.logTag = LogTags.tagFor(this);

        this.guideAdapter = new WelcomeGuideAdapter();

        this.bindingLazy = LazyKt.lazy(new BindingFactory(this, 7));

        this.backPressedCallback = new BackKeyHandler(this, 6);
    }

    public final void navigateToAlternativeMethod() {
        // The entry-screen preference and the completed mark are written before the new screen
        // starts. `67108864` is `Intent.FLAG_ACTIVITY_CLEAR_TOP`: if that screen is already in the
        // task, the activities above it are closed instead of a second copy being stacked.
        new PreferenceStore(16).put(5, "app_state_first_entry_screen");
        AppConfig.instance.markCompleted();
        Intent intent = new Intent(this, AlternativeMethod.class);
        intent.setFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        Log.d(this.logTag, "onCreate::");

        ViewPager2 viewPager = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        // The adapter must be set before `getAdapter()` below, or `lastPageIndex` would come out
        // as 0.
        getBinding().viewPager.setAdapter(this.guideAdapter);
        getBinding().viewPager.registerOnPageChangeCallback(new GuidePageChangeListener(this));
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // One less than getItemCount(), and 0 when the pager has no adapter. For example, a value of
        // 3 from getItemCount() gives 2.
        this.lastPageIndex = adapter != null ? adapter.getItemCount() - 1 : 0;
        getBinding().button1.setOnClickListener(new ActionClickListener(viewPager, 0, this));

        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        getBinding().button0.setOnClickListener(new WelcomeGuideClickListener(this, DEFAULT_CODE));
        getBinding().button1.setOnClickListener(new WelcomeGuideClickListener(this, 1));

        LazyKt.trackScreen(this);
    }

}
