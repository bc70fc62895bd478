/*
 * Singleton no-argument function that builds a new IntruderPagingSource on each invocation, so
 * each caller gets its own instance.
 */
package app.intruder2;

import functions.Action;

import kotlinjvm.KotlinLambda;

public final class StateFactory extends KotlinLambda implements Action {
    public static final StateFactory INSTANCE = new StateFactory(0);

    @Override
    public final Object invoke() {
        return new IntruderPagingSource();
    }

    public StateFactory(int arity) {
        super(arity);
    }
}
