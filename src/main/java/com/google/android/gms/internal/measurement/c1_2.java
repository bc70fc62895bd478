package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The binding builders' child-view lookup (androidx.viewbinding.ViewBindings.findChildViewById),
 * with two app-wide flags kept on the same class.
 */
public final class c1_2 {
    /** Set when a permission of the first-start chain was still missing. */
    public static boolean c;

    /** Debug logging switch; WhoRUApp.onCreate turns it off. */
    public static boolean d;

    private c1_2() {
    }

    /** The direct or nested child of the root with the given id, or null. */
    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
