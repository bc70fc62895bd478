package common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.runtime.SynchronizedLazy;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin library helpers the lock screens call: lazy { } and Drawable.toBitmap() (util.CommonUtils's).
 */
public final class KtExtensions {
    public static SynchronizedLazy lazy(Function0 initializer) {
        return util.CommonUtils.lazyOf(initializer);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return util.CommonUtils.toBitmap(drawable);
    }
}
