package coroutine;

import j6.i_2;
import j6.o_2;
import j6.p_2;

public abstract class LambdaImpl extends CoroutineContinuation implements j6.g {
    public final int arity;

    /**
     * arity is fixed at construction, and f() returns it unchanged.
     */
    public LambdaImpl(int arity, a6.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // j6.g
    public final int f() {
        return this.arity;
    }

    // Without a completion the lambda is rendered by the reflection helper.
    @Override
    public final String toString() {
        String str;
        if (a == null) {
            o_2.a.getClass();
            str = p_2.a(this);
            // The result of renderLambdaToString is checked for non-null before it is returned.
            i_2.e(str, "renderLambdaToString(...)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
