/*
 * Zero-argument function whose shared INSTANCE returns a new single-thread executor on every
 * invoke, so each call yields a separate executor with its own worker thread.
 */
package app.teldaren.liveness;

import app.runtime.jvm.KotlinLambda;

import app.runtime.functions.Action;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier extends KotlinLambda implements Action {
    public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier(0);

    public SingleThreadExecutorSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
