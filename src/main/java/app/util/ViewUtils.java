package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The debounced click helper (LogTags.setOnClick) under the name the vault adapter uses. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setDebouncedClickListener(View view, Function1<? super View, ?> action) {
        LogTags.setOnClick(view, action);
    }
}
