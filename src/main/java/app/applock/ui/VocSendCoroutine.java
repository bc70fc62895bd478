/*
 * Coroutine body that runs after a voice-of-customer send attempt. invoke builds a fresh instance
 * through create and runs invokeSuspend at once with Unit. invokeSuspend makes the send button
 * clickable again and checks the shared sent flag. On success it clears the email, name, title and
 * content inputs and shows a success toast; otherwise it shows a failure toast.
 */
package app.applock.ui;

import android.widget.Toast;

import com.bumptech.glide.c_2;

import app.functions.Function2;
import app.internal.BooleanRef;
import app.runtime.Unit;
import coroutine.LambdaImpl;
import coroutine.base.Continuation;
import coroutine.scope.CoroutineScope;
import net.sylelin.whoru.R;

public final class VocSendCoroutine extends LambdaImpl implements Function2 {
    public final VocFragment fragment;
    /**
     * Shared with whoever started the coroutine; its element is the only input that decides
     * between the success and failure branches.
     */
    public final BooleanRef sent;

    public VocSendCoroutine(VocFragment vocFragment, BooleanRef sentRef, Continuation continuation) {
        super(2, continuation);
        this.fragment = vocFragment;
        this.sent = sentRef;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // obj must be the CoroutineScope and p1 the Continuation, or the casts throw
        // ClassCastException; whatever invokeSuspend returns is dropped and Unit returned.
        VocSendCoroutine coroutine = (VocSendCoroutine) create((Continuation) p1, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is ignored; the copy shares the same fragment and the same BooleanRef, so a flag
        // set by the caller is seen by every copy.
        return new VocSendCoroutine(this.fragment, this.sent, completion);
    }

    // re-enables the send button; on success clears the form, then reports the result
    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        VocFragment vocFragment = this.fragment;
        // Runs on both branches, so the button becomes clickable again whether the send succeeded
        // or not.
        vocFragment.getBinding().sendButton.setClickable(true);
        // sent.element is read when this body runs, not when the coroutine is created, so the
        // caller must set it before invoking.
        if (this.sent.element) {
            vocFragment.getBinding().emailBinding.inputEdit.getText().clear();
            vocFragment.getBinding().nameBinding.inputEdit.getText().clear();
            vocFragment.getBinding().titleBinding.inputEdit.getText().clear();
            vocFragment.getBinding().contentEdit.getText().clear();
            // A duration of 0 is Toast.LENGTH_SHORT, and the form has already been cleared when
            // the toast appears.
            Toast.makeText(vocFragment.f(), R.string.voiceofcustomer_send_success, 0).show();
        } else {
            // On failure nothing is cleared, so the user's input stays in the form for another
            // try.
            Toast.makeText(vocFragment.f(), R.string.todo_translate_saved_fail, 0).show();
        }
        return Unit.INSTANCE;
    }
}
