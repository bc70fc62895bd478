package l0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name the code uses. */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
