/*
 * Abstract base for the inquiry form binding. It keeps the send button, the message EditText and
 * three TextInputBinding rows for email, name and title, and exposes them under the names callers
 * use. InquiryItemBindingImpl adds the flag and pass logic over these same fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.d_2;

public abstract class AbstractInquiryBinding extends d_2 {
    public static final int NONE = 0;
    public final Button sendButton;
    public final EditText contentEdit;
    public final TextInputBinding emailBinding;
    public final TextInputBinding nameBinding;
    public final TextInputBinding titleBinding;

    public AbstractInquiryBinding(View view, Button sendButton, EditText contentEdit, TextInputBinding email, TextInputBinding name, TextInputBinding titleInput) {
        super(view, 3);
        this.sendButton = sendButton;
        this.contentEdit = contentEdit;
        this.emailBinding = email;
        this.nameBinding = name;
        this.titleBinding = titleInput;
    }

    // The names the form's Kotlin callers read these views under.

    public final TextInputBinding getEmail() {
        return emailBinding;
    }

    public final TextInputBinding getName() {
        return nameBinding;
    }

    public final TextInputBinding getTitle() {
        return titleBinding;
    }

    public final EditText getEtContents() {
        return contentEdit;
    }

    /**
     * getBtnSend and getBtnMessageSend both return the one sendButton field, so a listener set
     * through either name lands on the same view.
     */
    public final Button getBtnSend() {
        return sendButton;
    }

    public final Button getBtnMessageSend() {
        return sendButton;
    }

    public final View getContentRoot() {
        return getRoot();
    }
}
