/*
 * Page-change callback with two modes chosen by the constructor. The WelcomeGuide constructor
 * gives kind 0, where only c acts: it switches the guide's dot image and its two buttons for pages
 * 0 to 3, and a and b do nothing. The no-argument constructor gives kind 1, which holds a list of
 * other callbacks and forwards a, b and c to each of them in list order. In kind 1, changing the
 * list during a dispatch loop ends in IllegalStateException.
 */
package app.handlers;

import android.view.View;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WelcomeGuide;

public final class GuidePageChangeListener extends k1.h_2 {
    public final int kind;
    /**
     * A WelcomeGuide in kind 0 and an ArrayList of callbacks in kind 1; each branch casts it to
     * the type its kind implies.
     */
    public final Object callbacks;

    public GuidePageChangeListener(WelcomeGuide activeActivity) {
        super();
        this.kind = 0;
        this.callbacks = activeActivity;
    }

    public GuidePageChangeListener() {
        super();
        this.kind = 1;
        // Starts empty with room for three callbacks, and grows past that as any ArrayList does.
        this.callbacks = new ArrayList(3);
    }

    @Override
    public void a(int position) {
        switch(this.kind) {
            case 1:
                // 등록된 콜백들에 그대로 전달
                try {
                    // Iterates the live list rather than a copy, so a callback that adds or
                    // removes one mid-loop makes the iterator throw
                    // ConcurrentModificationException, which is rethrown below with a clearer
                    // message.
                    Iterator callback = ((ArrayList<k1.h_2>) this.callbacks).iterator();
                    while (callback.hasNext()) {
                        k1.h_2 onPageChangeCallback = (k1.h_2) callback.next();
                        onPageChangeCallback.a(position);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            default:
                return;
        }
    }
    @Override
    public final void c(int state)
    {
        switch(this.kind) {
            case 0:
                int DEFAULT_CODE=WelcomeGuide.DEFAULT_CODE;
                WelcomeGuide act=(WelcomeGuide) this.callbacks;
                // Values outside 0 to 3 leave the screen unchanged. Only pages 2 and 3 set the
                // button visibility, so on pages 0 and 1 the buttons keep whatever state the
                // previous page left.
                switch(state) {
                    case 0:
                        // 안내1 선택
                        act.getBinding().imageView.setImageResource(R.drawable.img_guide_dot_01);
                        break;
                    case 1:
                        // 안내2 선택
                        act.getBinding().imageView.setImageResource(R.drawable.img_guide_dot_02);
                        break;
                    case 2:
                        // 안내3 선택
                        act.getBinding().imageView.setImageResource(R.drawable.img_guide_dot_03);
                        // Page 2 shows button1 and hides button0; page 3 reverses this and gives
                        // button0 the text_next label.
                        act.getBinding().button1.setVisibility(View.VISIBLE);
                        act.getBinding().button0.setVisibility(View.GONE);
                        break;
                    case 3:
                        // 안내4 선택
                        act.getBinding().imageView.setImageResource(R.drawable.img_guide_dot_04);
                        act.getBinding().button0.setText(R.string.text_next);
                        act.getBinding().button1.setVisibility(View.GONE);
                        act.getBinding().button0.setVisibility(View.VISIBLE);
                        break;
                }
                return;
            default:
                try {
                    Iterator callback = ((ArrayList<k1.h_2>) this.callbacks).iterator();
                    while (callback.hasNext()) {
                        k1.h_2 onPageChangeCallback = (k1.h_2) callback.next();
                        onPageChangeCallback.c(state);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
        }
    }
    @Override
    public void b(int position, float positionOffset, int positionOffsetPit) {
        // Kind 0 ignores scroll progress; only the forwarding mode passes all three arguments on
        // unchanged.
        switch(this.kind) {
            case 1:
                try {
                    Iterator callback = ((ArrayList<k1.h_2>) this.callbacks).iterator();
                    while (callback.hasNext()) {
                        k1.h_2 onPageChangeCallback = (k1.h_2) callback.next();
                        onPageChangeCallback.b(position, positionOffset, positionOffsetPit);
                    }
                    return;
                } catch (ConcurrentModificationException concurrentModificationException) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
                }
            default:
                return;
        }
    }
}
