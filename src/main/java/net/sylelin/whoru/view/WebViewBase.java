/*
 * Tracks whether the page is scrolled to within 100px of its end, and tells an optional listener
 * only when that state flips. The listener therefore gets one call on entering the bottom zone and
 * one on leaving it.
 */
package net.sylelin.whoru.view;

import scroll.BottomReachListener;
import app.core.base.LogTags;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.c1_2;

public final class WebViewBase extends WebView {
    public boolean atBottom;
    public BottomReachListener bottomEndListener;
    public WebViewBase(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
    public final void setOnBottomEndReached(BottomReachListener lt) {
        bottomEndListener = lt;
    }
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        boolean isBottom;
        int pageAllH = computeVerticalScrollRange();
        int layoutH = computeVerticalScrollExtent();
        // The bottom counts as reached once the scroll position is within 100px of the end
        int curScrollH = t + 100;
        // Range minus extent is the largest scroll offset. For example, range 3000 and extent 1000
        // give 2000, so any t of 1900 or more counts as bottom.
        if (pageAllH - layoutH <= curScrollH)
            isBottom = true;
        else
            isBottom = false;
        if (c1_2.d)
            Log.d(LogTags.tag(this), "[onScrollChanged] pageAllH:" + pageAllH + " layoutH:" + layoutH + " curScrollH+offeset200:" + curScrollH);
        if (atBottom != isBottom) {
            atBottom = isBottom;
            BottomReachListener listener = bottomEndListener;
            if (listener != null)
                listener.onBottomEndReached(isBottom);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
