/*
 * Provides shared zero-argument actions through four static instances. EXECUTOR creates a new
 * single-thread executor on each invoke() call. The three RESET_FLAG instances write false to the
 * static WhoRUApp.popupShowing and return UnitValue.INSTANCE.
 */
package app.handlers;

import java.util.concurrent.Executors;

import app.runtime.UnitValue;
import app.jvm.KotlinLambda;
import app.functions.Action;

import net.sylelin.whoru.WhoRUApp;

/**
 * Kind 0 supplies an executor. Kinds 1 to 3 each only clear WhoRUApp.popupShowing (the review
 * popups' dismiss listeners).
 */
public final class StartupTask extends KotlinLambda implements Action {
    public final int kind;
    public static final StartupTask EXECUTOR = new StartupTask(0, 0);
    public static final StartupTask RESET_FLAG_A = new StartupTask(0, 1);
    public static final StartupTask RESET_FLAG_B = new StartupTask(0, 2);
    public static final StartupTask RESET_FLAG_C = new StartupTask(0, 3);

    public StartupTask(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new executor is made per call rather than shared, so each caller gets its own.
                return Executors.newSingleThreadExecutor();
            }
            case 1: {
                WhoRUApp.popupShowing = false;
                return UnitValue.INSTANCE;
            }
            case 2: {
                WhoRUApp.popupShowing = false;
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0, 1 and 2 also lands here and resets the same flag.
            default: {
                WhoRUApp.popupShowing = false;
                return UnitValue.INSTANCE;
            }
        }
    }
}
