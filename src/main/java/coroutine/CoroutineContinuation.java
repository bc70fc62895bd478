package coroutine;

import a6.i_2;
import coroutine.a_2;
import coroutine.b_2;

public abstract class CoroutineContinuation extends a_2 {
    public final i_2 context;
    public transient a6.d_2 intercepted;

    public CoroutineContinuation(a6.d_2 completion) {
        // A null completion leaves context null, and getContext passes that value to j6.i_2.c.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public CoroutineContinuation(a6.d_2 completion, i_2 context) {
        super(completion);
        this.context = context;
    }

    @Override // a6.d_2
    public i_2 getContext() {
        i_2 context = this.context;
        j6.i_2.c(context);
        return context;
    }

    // Releases the intercepted continuation and marks it as completed.
    @Override
    public void n() {
        // The field is read once, so the check and the release use the same object.
        a6.d_2 intercepted = this.intercepted;
        // Nothing to release if no interception happened or if the continuation intercepted
        // itself.
        if (intercepted != null && intercepted != this) {
            a6.g element = getContext().L(a6.e_2.a);
            j6.i_2.c(element);
            a6.f_2 interceptor = (a6.f_2) element;
            ((kotlinx.coroutines.internal.e_2) intercepted).l();
        }
        this.intercepted = b_2.a;
    }
}
