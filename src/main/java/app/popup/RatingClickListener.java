/*
 * One listener class drives the buttons, stars and rate button of a CustomDialog, and the type
 * fixed when each instance is created picks the branch. Types 0 to 3 invoke a dialog callback when
 * it is set and then call R(false, false). Types 4 to 8 redraw the five stars and the rate button
 * from the binding and store in the dialog's rateOnGoogle field whether four or more stars were
 * chosen. The default branch later reads that field to choose between onConfirmListener and
 * onCancelListener, so star listeners and the rate-button listener communicate only through state
 * on the shared dialog.
 */
package app.popup;

import app.ui.binding.NotificationData;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import net.sylelin.whoru.R;

/**
 * Click handler shared by the buttons and rating stars of {@link CustomDialog}; {@code type} selects the action.
 */
public final class RatingClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; every value outside 0 to 8, negatives included, reaches the
     * default rate-button branch.
     */
    public final int type;
    /**
     * Dialog whose callbacks, binding and rateOnGoogle field are read and written; several
     * listeners can hold the same instance, which is how a star choice reaches the rate button.
     */
    public final CustomDialog dialog;

    /**
     * Nothing is checked here; a null dialog fails only at the first click, with a
     * NullPointerException when one of its fields is read.
     */
    public RatingClickListener(CustomDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 and 1 run identical steps: onConfirmListener if set, then R(false, false).
            case 0:
                CustomDialog customDialog = this.dialog;
                kotlin.jvm.functions.Function0 action1 = customDialog.onConfirmListener;
                if (action1 != null) {
                    action1.invoke();
                }
                // R(false, false) runs even when no callback is set, so a click with null
                // listeners still reaches it.
                this.dialog.R(false, false);
                return;
            case 1:
                CustomDialog customDialog2 = this.dialog;
                kotlin.jvm.functions.Function0 action2 = customDialog2.onConfirmListener;
                if (action2 != null) {
                    action2.invoke();
                }
                this.dialog.R(false, false);
                return;
            case 2:
                // Empty input counts as the positive action, otherwise the text is passed on
                CustomDialog customDialog3 = this.dialog;
                NotificationData notificationData = customDialog3.binding;
                // getText reads the field's content at click time; the cast requires
                // binding.inputText to be an EditText, otherwise a ClassCastException is thrown.
                CharSequence inputText = ((EditText) notificationData.inputText).getText();
                Log.d(app.logging.LogTags.tagOf(customDialog3), "[Dialog input] inputText : " + ((Object) inputText));
                // No trimming is done: text of a single space has length 1, so it goes to
                // popupListener as " " instead of counting as empty.
                if (inputText.length() == 0) {
                    kotlin.jvm.functions.Function0 action3 = customDialog3.onConfirmListener;
                    if (action3 != null) {
                        action3.invoke();
                    }
                } else {
                    // popupListener receives the String made by toString, an immutable snapshot,
                    // so later edits to the field do not change what was passed.
                    kotlin.jvm.functions.Function1 inputAction = customDialog3.popupListener;
                    if (inputAction != null) {
                        inputAction.invoke(inputText.toString());
                    }
                }
                // Runs after either branch, including when the chosen callback is null.
                this.dialog.R(false, false);
                return;
            // Type 3 mirrors types 0 and 1 but invokes onCancelListener.
            case 3:
                CustomDialog customDialog4 = this.dialog;
                kotlin.jvm.functions.Function0 action4 = customDialog4.onCancelListener;
                if (action4 != null) {
                    action4.invoke();
                }
                this.dialog.R(false, false);
                return;
            // Cases 4 to 8 select a rating of one to five stars; four or more offer rating on Google
            case 4:
                // All five stars are set on every tap, so the result never depends on earlier
                // taps: going from five stars to one clears stars two to five.
                CustomDialog customDialog5 = this.dialog;
                NotificationData notificationData2 = customDialog5.binding;
                ((ImageView) notificationData2.star1).setImageResource(R.drawable.star_fill);
                NotificationData notificationData3 = customDialog5.binding;
                ((ImageView) notificationData3.star2).setImageResource(R.drawable.star);
                NotificationData notificationData4 = customDialog5.binding;
                ((ImageView) notificationData4.star3).setImageResource(R.drawable.star);
                NotificationData notificationData5 = customDialog5.binding;
                ((ImageView) notificationData5.star4).setImageResource(R.drawable.star);
                NotificationData notificationData6 = customDialog5.binding;
                ((ImageView) notificationData6.star5).setImageResource(R.drawable.star);
                // Ratings of one to three show btn_text_rate; cases 7 and 8 switch to
                // btn_text_rate_on_google.
                NotificationData notificationData7 = customDialog5.binding;
                ((AppCompatButton) notificationData7.rateButton).setText(customDialog5.getString(R.string.btn_text_rate));
                // The colour is resolved through ContextCompat with the context returned by L();
                // every star case applies the same white.
                NotificationData notificationData8 = customDialog5.binding;
                ((AppCompatButton) notificationData8.rateButton).setTextColor(androidx.core.content.ContextCompat.getColor(customDialog5.L(), R.color.white));
                // Each star tap enables the rate button, whatever its state was before.
                NotificationData notificationData9 = customDialog5.binding;
                ((AppCompatButton) notificationData9.rateButton).setEnabled(true);
                // Stored for the default branch: after a one-star tap, a later rate-button click
                // invokes onCancelListener.
                customDialog5.rateOnGoogle = false;
                return;
            case 5:
                CustomDialog customDialog6 = this.dialog;
                NotificationData notificationData10 = customDialog6.binding;
                ((ImageView) notificationData10.star1).setImageResource(R.drawable.star_fill);
                NotificationData notificationData11 = customDialog6.binding;
                ((ImageView) notificationData11.star2).setImageResource(R.drawable.star_fill);
                NotificationData notificationData12 = customDialog6.binding;
                ((ImageView) notificationData12.star3).setImageResource(R.drawable.star);
                NotificationData notificationData13 = customDialog6.binding;
                ((ImageView) notificationData13.star4).setImageResource(R.drawable.star);
                NotificationData notificationData14 = customDialog6.binding;
                ((ImageView) notificationData14.star5).setImageResource(R.drawable.star);
                NotificationData notificationData15 = customDialog6.binding;
                ((AppCompatButton) notificationData15.rateButton).setText(customDialog6.getString(R.string.btn_text_rate));
                NotificationData notificationData16 = customDialog6.binding;
                ((AppCompatButton) notificationData16.rateButton).setTextColor(androidx.core.content.ContextCompat.getColor(customDialog6.L(), R.color.white));
                NotificationData notificationData17 = customDialog6.binding;
                ((AppCompatButton) notificationData17.rateButton).setEnabled(true);
                customDialog6.rateOnGoogle = false;
                return;
            // Three filled stars, still below the Google threshold, so the text and rateOnGoogle
            // match cases 4 and 5.
            case 6:
                CustomDialog customDialog7 = this.dialog;
                NotificationData notificationData18 = customDialog7.binding;
                ((ImageView) notificationData18.star1).setImageResource(R.drawable.star_fill);
                NotificationData notificationData19 = customDialog7.binding;
                ((ImageView) notificationData19.star2).setImageResource(R.drawable.star_fill);
                NotificationData notificationData20 = customDialog7.binding;
                ((ImageView) notificationData20.star3).setImageResource(R.drawable.star_fill);
                NotificationData notificationData21 = customDialog7.binding;
                ((ImageView) notificationData21.star4).setImageResource(R.drawable.star);
                NotificationData notificationData22 = customDialog7.binding;
                ((ImageView) notificationData22.star5).setImageResource(R.drawable.star);
                NotificationData notificationData23 = customDialog7.binding;
                ((AppCompatButton) notificationData23.rateButton).setText(customDialog7.getString(R.string.btn_text_rate));
                NotificationData notificationData24 = customDialog7.binding;
                ((AppCompatButton) notificationData24.rateButton).setTextColor(androidx.core.content.ContextCompat.getColor(customDialog7.L(), R.color.white));
                NotificationData notificationData25 = customDialog7.binding;
                ((AppCompatButton) notificationData25.rateButton).setEnabled(true);
                customDialog7.rateOnGoogle = false;
                return;
            case 7:
                CustomDialog customDialog8 = this.dialog;
                NotificationData notificationData26 = customDialog8.binding;
                ((ImageView) notificationData26.star1).setImageResource(R.drawable.star_fill);
                NotificationData notificationData27 = customDialog8.binding;
                ((ImageView) notificationData27.star2).setImageResource(R.drawable.star_fill);
                NotificationData notificationData28 = customDialog8.binding;
                ((ImageView) notificationData28.star3).setImageResource(R.drawable.star_fill);
                NotificationData notificationData29 = customDialog8.binding;
                ((ImageView) notificationData29.star4).setImageResource(R.drawable.star_fill);
                NotificationData notificationData30 = customDialog8.binding;
                ((ImageView) notificationData30.star5).setImageResource(R.drawable.star);
                // From four stars on, the button text changes to the Google rating string.
                NotificationData notificationData31 = customDialog8.binding;
                ((AppCompatButton) notificationData31.rateButton).setText(customDialog8.getString(R.string.btn_text_rate_on_google));
                NotificationData notificationData32 = customDialog8.binding;
                ((AppCompatButton) notificationData32.rateButton).setTextColor(androidx.core.content.ContextCompat.getColor(customDialog8.L(), R.color.white));
                NotificationData notificationData33 = customDialog8.binding;
                ((AppCompatButton) notificationData33.rateButton).setEnabled(true);
                // Example: tapping the fourth star sets this to true, so the next rate-button
                // click invokes onConfirmListener; tapping the third star afterwards resets it to
                // false and the click would invoke onCancelListener.
                customDialog8.rateOnGoogle = true;
                return;
            // Five stars behave like four: same button text and rateOnGoogle true; only star5's
            // drawable differs.
            case 8:
                CustomDialog customDialog9 = this.dialog;
                NotificationData notificationData34 = customDialog9.binding;
                ((ImageView) notificationData34.star1).setImageResource(R.drawable.star_fill);
                NotificationData notificationData35 = customDialog9.binding;
                ((ImageView) notificationData35.star2).setImageResource(R.drawable.star_fill);
                NotificationData notificationData36 = customDialog9.binding;
                ((ImageView) notificationData36.star3).setImageResource(R.drawable.star_fill);
                NotificationData notificationData37 = customDialog9.binding;
                ((ImageView) notificationData37.star4).setImageResource(R.drawable.star_fill);
                NotificationData notificationData38 = customDialog9.binding;
                ((ImageView) notificationData38.star5).setImageResource(R.drawable.star_fill);
                NotificationData notificationData39 = customDialog9.binding;
                ((AppCompatButton) notificationData39.rateButton).setText(customDialog9.getString(R.string.btn_text_rate_on_google));
                NotificationData notificationData40 = customDialog9.binding;
                ((AppCompatButton) notificationData40.rateButton).setTextColor(androidx.core.content.ContextCompat.getColor(customDialog9.L(), R.color.white));
                NotificationData notificationData41 = customDialog9.binding;
                ((AppCompatButton) notificationData41.rateButton).setEnabled(true);
                customDialog9.rateOnGoogle = true;
                return;
            default:
                // Rate button: positive action for a Google rating, negative action otherwise
                CustomDialog customDialog10 = this.dialog;
                // Uses the value left by the most recent star tap on this dialog; with no star
                // tap, it is whatever value the field already held.
                if (customDialog10.rateOnGoogle) {
                    kotlin.jvm.functions.Function0 action5 = customDialog10.onConfirmListener;
                    if (action5 != null) {
                        action5.invoke();
                    }
                } else {
                    kotlin.jvm.functions.Function0 action6 = customDialog10.onCancelListener;
                    if (action6 != null) {
                        action6.invoke();
                    }
                }
                // Star taps never reach R(false, false) in this class; only the button branches
                // and this one do.
                this.dialog.R(false, false);
                return;
        }
    }
}
