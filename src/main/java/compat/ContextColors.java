package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat.getColor under the name the theme code imports. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
