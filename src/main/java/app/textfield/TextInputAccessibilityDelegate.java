/*
 * Fills a TextInputLayout's accessibility node from the layout's current state: text, hint,
 * placeholder, error or counter overflow, maximum length, traversal order, and label links to the
 * prefix and counter views. The base delegate initializes the node first and this method overrides
 * fields after it. The object returned by c.b() gets the node last, and it also gets each event
 * passed up.
 */
package app.textfield;

import accessibility.NodeInfoWrapper;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import viewcompat.AccessibilityDelegateBase;

// Classes:
//      class TextInputAccessibilityDelegate extends AccessibilityDelegateBase

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        View.AccessibilityDelegate delegate = this.delegate;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        EditText editText = this.textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = this.textInputLayout.getHint();
        CharSequence error = this.textInputLayout.getError();
        CharSequence placeholderText = this.textInputLayout.getPlaceholderText();
        int counterMaxLength = this.textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = this.textInputLayout.getCounterOverflowDescription();
        boolean z = !TextUtils.isEmpty(text);
        boolean z2 = !TextUtils.isEmpty(hint);
        TextInputLayout textInputLayout = this.textInputLayout;
        boolean z3 = !textInputLayout.h1;
        boolean z4 = !TextUtils.isEmpty(error);
        boolean z5 = z4 || !TextUtils.isEmpty(counterOverflowDescription);
        // An absent hint becomes the empty string, so the later isEmpty checks skip it.
        String charSequence = z2 ? hint.toString() : "";
        StartIconLayout startIconLayout = this.textInputLayout.b;
        View view2 = startIconLayout.prefixTextView;
        // A visible prefix view is labelled by this node and read before it. Otherwise the node is
        // read after the start icon.
        if (view2.getVisibility() == 0) {
            nodeInfo.setLabelFor(view2);
            nodeInfo.setTraversalAfter(view2);
        } else {
            nodeInfo.setTraversalAfter(startIconLayout.startIconView);
        }
        // Typed text wins. Otherwise the hint is used, with ", " and the placeholder appended when
        // h1 is false and a placeholder exists; for example, hint "Name" and placeholder "abc"
        // give "Name, abc". Without a hint, the placeholder alone is used.
        if (z) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            nodeInfo.setText(charSequence);
            if (z3 && placeholderText != null) {
                nodeInfo.setText(charSequence + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            nodeInfo.setHintText(charSequence);
            // The hint counts as showing only while there is no typed text.
            nodeInfo.setShowingHintText(!z);
        }
        // The maximum length is reported only when the text length equals counterMaxLength, and -1
        // otherwise. With a maximum of 10, ten characters give 10, while nine characters or null
        // text give -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        nodeInfo.setMaxTextLength(counterMaxLength);
        if (z5) {
            // An error message takes priority over the counter overflow description.
            if (!z4) {
                error = counterOverflowDescription;
            }
            nodeInfo.setError(error);
        }
        AppCompatTextView counterView = this.textInputLayout.c0.y;
        if (counterView != null) {
            nodeInfo.setLabelFor(counterView);
        }
        this.textInputLayout.c.b().n(info);
    }

    @Override
    public final void onRequestSendAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onRequestSendAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.c.b().o(accessibilityEvent);
    }
}
