package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.util.Preconditions;

/**
 * Argument checks and a themed colour lookup (androidx Preconditions, Material's
 * MaterialResources) under the merged name StatusResolver uses.
 */
public class d_2 {
    public static int d(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static <T> T f(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void a(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static ColorStateList m(Context context, TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }

    // Stand-in for the upper-casing helper DispatchRunnable's merged case calls.
    public static String s(String value) {
        return value == null ? null : value.toUpperCase(java.util.Locale.US);
    }

    // Stand-in for the helper RunnableTask's merged case 27 calls; it does nothing here.
    public static void g(Object target, boolean value) {
    }
}
