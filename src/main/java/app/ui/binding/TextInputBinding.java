/*
 * One labelled input row: a TextView label over an EditText, with title, hint and checked values
 * pushed in by setters. Each setter stores its value, sets its own dirty bit (title 1, hint 2,
 * checked 4) and calls P. M sets bit 8 for a full pass. H reads and clears the bits and updates
 * only the views whose own bit, or bit 8, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.TextAdapters;

import androidx.databinding.d_2;

public final class TextInputBinding extends d_2 {
    public long dirtyFlags;
    public Boolean checked;
    public String hint;
    public final EditText inputEdit;

    public final TextView label;
    public String title;

    public TextInputBinding(View view) {
        super(view, 0);
        // Of the three-element array, index 0 is cast to the LinearLayout root, 1 to the label
        // TextView and 2 to the EditText.
        Object[] bindings = d_2.O(view, 3, null, null);
        EditText item1 = (EditText) bindings[2];
        this.inputEdit = item1;
        // The -1 is replaced by M at the end of the constructor, which sets bit 8 alone.
        this.dirtyFlags = -1L;
        item1.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView item2 = (TextView) bindings[1];
        this.label = item2;
        item2.setTag(null);
        Q(view);
        this.M();
    }

    @Override // androidx.databinding.d_2
    public final void H() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String currentTitle = this.title;
        String currentHint = this.hint;
        Boolean isTrue = this.checked;

        int inputType = 0;
        // A null checked counts as false. Checked TRUE gives input type 32, while FALSE or null
        // gives 524464.
        if ((flags & 0b1100L) != 0L) {
            boolean isChecked = isTrue != null && isTrue;
            if ((flags & 0b1100L) != 0L) {
                if (isChecked) {
                    flags |= 0b100000L;
                } else {
                    flags |= 0b10000L;
                }
            }
            inputType = (isChecked) ? 32 : 524464;
        }

        // Each view is written only when its own bit or bit 8 is set. After setHint alone the
        // flags are 2, so only the hint is written and the label and input type stay as they were.
        if ((flags & 0b1010L) != 0L) {
            this.inputEdit.setHint(currentHint);
        }
        if ((flags & 0xcL) != 0L && d_2.Y >= 3) {
            this.inputEdit.setInputType(inputType);
        }
        if ((flags & 0b1001L) != 0L) {
            TextAdapters.setText(this.label, currentTitle);
        }
    }

    @Override // androidx.databinding.d_2
    public final boolean K() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.d_2
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 0b1000L;
        }
        this.P();
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0b100L;
        }
        synchronized (this) {}
        this.P();
    }

    public final void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 0b10L;
        }
        synchronized (this) {}
        this.P();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0b1L;
        }
        synchronized (this) {}
        this.P();
    }

    /** The row's input field, under the name the form's callers read it. */
    public final EditText getEditText() {
        return inputEdit;
    }
}
