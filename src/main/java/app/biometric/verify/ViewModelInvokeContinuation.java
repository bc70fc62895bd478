/*
 * Resumes AuthViewModel.awaitAuth with a delivered result.
 */
package app.biometric.verify;

import app.coroutines.Continuation;
import coroutine.CoroutineContinuation;

public final class ViewModelInvokeContinuation extends CoroutineContinuation {
    public Object result;
    /**
     * Only the highest bit is changed by invokeSuspend; the lower bits keep whatever value they
     * held.
     */
    public int state;
    public final AuthViewModel viewModel;

    public ViewModelInvokeContinuation(AuthViewModel vm, Continuation completion) {
        super(completion);
        viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // OR with Integer.MIN_VALUE sets the sign bit. For example, a state of 1 becomes
        // 0x80000001, which is negative as an int.
        this.state |= Integer.MIN_VALUE;
        // The continuation passes itself back, so awaitAuth receives the stored result through
        // this same object.
        return AuthViewModel.awaitAuth(this.viewModel, this);
    }
}
