package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.runtime.SynchronizedLazy;
import kotlin.jvm.functions.Function0;

/** Log tag, lazy value and drawable-to-bitmap helpers used by the lock and preview screens. */
public final class CommonUtils {

    public static String tagOf(Object owner) {
        return app.util.LogTags.tag(owner);
    }

    public static SynchronizedLazy lazyOf(Function0<?> initializer) {
        return app.util.ActivityUtils.lazy(initializer);
    }

    /** Draws the drawable (an app icon) into a bitmap of its own size. */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
