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

    /** The ads SDK's debug-settings refresh (AppEventReceiver); the ads stand-in has none to refresh. */
    public static void s(android.content.Context context) {
    }

    // The load callbacks RunnableTask's merged emoji font case calls (a library internal); they do nothing here.
    public void p(com.google.android.gms.internal.ads.cb metadataRepo) {
    }

    public void o(Throwable error) {
    }
}
