/*
 * Supplies new single-thread executors as Action lambdas. Four shared instances differ only in
 * their $arity value, and every branch of invoke returns Executors.newSingleThreadExecutor(). Each
 * call to invoke creates a separate executor with its own worker thread, so callers keep and shut
 * down what they get. lockCameraExecutor is the same object as cameraExecutor.
 */
package app.biometric.verify;

import app.functions.Action;
import app.internal.KotlinLambda;

import java.util.concurrent.Executors;

public final class ExecutorSupplier extends KotlinLambda implements Action {
    public static final ExecutorSupplier mainExecutor = new ExecutorSupplier(0, 0);
    public static final ExecutorSupplier ioExecutor = new ExecutorSupplier(0, 1);
    public static final ExecutorSupplier cameraExecutor = new ExecutorSupplier(0, 2);
    public static final ExecutorSupplier logExecutor = new ExecutorSupplier(0, 3);
    /**
     * This is an alias, not a fifth supplier; it compares identical to cameraExecutor.
     */
    public static final ExecutorSupplier lockCameraExecutor = cameraExecutor;
    public final int $arity;

    /**
     * arity goes to the superclass, and variant only selects the switch case. All four instances
     * pass 0 as arity.
     */
    public ExecutorSupplier(int arity, int variant) {
        super(arity);
        this.$arity = variant;
    }

    @Override
    public final Object invoke() {
        // All four cases build the same kind of executor, so variant values 0 through 3 and any
        // higher value give the same result.
        switch (this.$arity) {
            case 0:
                return Executors.newSingleThreadExecutor();
            case 1:
                return Executors.newSingleThreadExecutor();
            case 2:
                return Executors.newSingleThreadExecutor();
            default:
                return Executors.newSingleThreadExecutor();
        }
    }
}
