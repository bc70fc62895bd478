/*
 * Adapts a function object to java.util.function.Predicate so it can be passed to calls such as
 * removeIf. test hands its argument to the function and returns the Boolean it gives back.
 */
package app.handlers;

import java.util.function.Predicate;

import net.sylelin.whoru.WhoRUApp;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final i6.l_2 function;

    public PredicateAdapter(j6.j_2 lambda, int kind) {
        this.kind = kind;
        // The cast happens here, so a lambda that does not also implement i6.l_2 fails at
        // construction rather than when test is called.
        this.function = (i6.l_2) lambda;
    }

    @Override
    public final boolean test(Object p0) {
        switch (kind) {
            case 0:
                i6.l_2 function1 = this.function;
                WhoRUApp app = WhoRUApp.instance;

                j6.i_2.f(function1, "$tmp0");

                // Both kinds behave the same. A null result would throw NullPointerException when
                // it is unboxed to boolean.
                Boolean result1 = (Boolean) function1.invoke(p0);
                return result1;

            default:
                i6.l_2 function = this.function;
                WhoRUApp app1 = WhoRUApp.instance;

                j6.i_2.f(function, "$tmp0");
                Boolean result2 = (Boolean) function.invoke(p0);

                return result2;
        }
    }
}
