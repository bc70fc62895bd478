package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx.fragment.app.DialogFragment under the name the code uses, with the members it calls or
 * overrides by their short names: s = onCreateView, t = onDestroy, u = onDestroyView, y = onStart
 * (t and y run after the library's own work), U0 = the dialog, L = requireContext, m = getString,
 * R = dismiss.
 */
public class o_2 extends DialogFragment {
    public Dialog U0;
    public boolean s0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        U0 = super.onCreateDialog(savedInstanceState);
        return U0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return s(inflater, container);
    }

    public View s(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        t();
    }

    public void t() {
    }

    @Override
    public void onDestroyView() {
        u();
    }

    public void u() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        y();
    }

    public void y() {
    }

    public final Context L() {
        return requireContext();
    }

    public final String m(int resId) {
        return getString(resId);
    }

    /** Dismisses the dialog; the first flag allows state loss, the second is unused here. */
    public final void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(manager, tag). */
    public void U(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
