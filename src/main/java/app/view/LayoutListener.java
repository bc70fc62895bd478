/*
 * Reacts to global layout passes for five kinds of target, cast from target by type. Type 0 works
 * out where a NavigationView sits on screen and turns each edge's inset foreground on or off.
 * Types 1, 2 and the default dismiss a popup when its anchor is missing or hidden and otherwise
 * call its update steps. Type 3 calls V.m with F.b and F.a of the owner when b() of its internal
 * popup is false, then passes the tree observer and this listener to E_2.a.
 */
package app.view;

import E4.s_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import i.C_2;
import i.d_2;
import i.e_2;

import j.E_2;
import j.F;
import j.K_2;
import j.N_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import x0.T_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public LayoutListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // Only type 0 sets this, and only after the activity is found; it stays false otherwise.
        boolean drawRight = false;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                NavigationView navigationView = (NavigationView) obj;
                navigationView.getLocationOnScreen(navigationView.e0);
                int[] location = navigationView.e0;
                // Location is written into the view's own array e0; index 1 is y, so atTop means
                // the top edge sits at screen row 0.
                boolean atTop = location[1] == 0;
                s_2 insetState = navigationView.b0;
                // The padding is touched only when the top state changes, so repeated layout
                // passes at the same position do no work.
                if (insetState.m0 != atTop) {
                    insetState.m0 = atTop;
                    // Top padding o0 applies only with no children in b and the view at the top;
                    // otherwise the top padding becomes 0.
                    int topPadding = insetState.b.getChildCount() == 0 && insetState.m0 ? insetState.o0 : 0;
                    View view = insetState.a;
                    view.setPadding(0, topPadding, 0, view.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.h0);
                int left = location[0];
                // True when flush with the left edge or fully off it: x -300 with width 300 gives
                // -300 + 300 = 0.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                // Unwrap the context until the hosting activity is found
                Context context = navigationView.getContext();
                Activity activity;
                while (true) {
                    // Ends with null once a context is not a ContextWrapper; an Activity is a
                    // ContextWrapper, so it passes this check and is caught by the next one.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    // Bottom edge touches the screen bottom: on a 2400-pixel-high display a
                    // 2300-pixel view at y 100 gives 2400 - 2300 = 100.
                    boolean atBottom = displayMetrics.heightPixels - navigationView.getHeight() == location[1];
                    boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navBarVisible && navigationView.i0);
                    int widthPixels = displayMetrics.widthPixels;
                    // Right inset is drawn when the view starts at the right edge or ends on it:
                    // width 1080 with a 300-pixel view at x 780 gives 1080 - 300 = 780.
                    if (widthPixels == location[0] || widthPixels - navigationView.getWidth() == location[0]) {
                        drawRight = true;
                    }
                    navigationView.setDrawRightInsetForeground(drawRight);
                    break;
                }
                break;
            case 1:
                e_2 menuPopup = (e_2) obj;
                if (menuPopup.b()) {
                    ArrayList popups = menuPopup.Y;
                    if (popups.size() > 0 && !((d_2) popups.get(0)).a.o0) {
                        View anchorView = menuPopup.f0;
                        if (anchorView == null || !anchorView.isShown()) {
                            menuPopup.dismiss();
                            break;
                        } else {
                            Iterator it = popups.iterator();
                            while (it.hasNext()) {
                                ((d_2) it.next()).a.c();
                            }
                            break;
                        }
                    }
                }
                break;
            case 2:
                C_2 popup = (C_2) obj;
                if (popup.b() && !popup.Y.o0) {
                    View popupAnchor = popup.d0;
                    if (popupAnchor == null || !popupAnchor.isShown()) {
                        popup.dismiss();
                        break;
                    } else {
                        popup.Y.c();
                        break;
                    }
                }
                break;
            case 3:
                N_2 popupOwner = (N_2) obj;
                if (!popupOwner.getInternalPopup().b()) {
                    popupOwner.V.m(F.b(popupOwner), F.a(popupOwner));
                }
                ViewTreeObserver viewTreeObserver = popupOwner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    E_2.a(viewTreeObserver, this);
                    break;
                }
                break;
            default:
                K_2 popupWindow = (K_2) obj;
                View anchor = popupWindow.w0;
                WeakHashMap viewMap = T_2.a;
                // getGlobalVisibleRect fills u0 and returns false when no part of the anchor is
                // visible, in which case the popup is dismissed instead of updated.
                if (!x0.F.b(anchor) || !anchor.getGlobalVisibleRect(popupWindow.u0)) {
                    popupWindow.dismiss();
                    break;
                } else {
                    popupWindow.s();
                    popupWindow.c();
                    break;
                }
        }
    }
}
