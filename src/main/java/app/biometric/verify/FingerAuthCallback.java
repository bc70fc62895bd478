/*
 * Adapts the platform BiometricPrompt callbacks to two Action functions. Errors run onFailure and
 * successes run onSuccess, while failed attempts and help messages only reach the superclass. kind
 * selects the logging: kind 0 never logs, kind 1 logs in all four callbacks, and other values log
 * except on a failed attempt. Every log is also gated on c1_2.d.
 */
package app.biometric.verify;

import android.hardware.biometrics.BiometricPrompt;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;

import app.functions.Action;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.logging.LogTags;

public final class FingerAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Action onSuccess;
    public final Action onFailure;
    public final int kind;

    /**
     * The lambdas are cast to Action, so a KotlinLambda that does not implement Action fails here
     * with ClassCastException.
     */
    public FingerAuthCallback(KotlinLambda onSuccess, KotlinLambda onFailure, int kind) {
        this.kind = kind;
        this.onSuccess = (Action) onSuccess;
        this.onFailure = (Action) onFailure;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // The platform reports an error when the prompt ends, including on cancellation, so this
        // is where onFailure runs. A rejected finger alone goes to onAuthenticationFailed and does
        // not call it.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(errString, "errString");
                super.onAuthenticationError(errorCode, errString);
                this.onFailure.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(errString, "errString");
                super.onAuthenticationError(errorCode, errString);
                if (c1_2.d) {
                    Log.d(LogTags.tagOf(this), " finger error");
                }
                this.onFailure.invoke();
                break;
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Only kind 1 logs here. No Action runs, so a finger that does not match leaves the prompt
        // running without notifying either lambda.
        switch (kind) {
            default: {
                super.onAuthenticationFailed();
                break;
            }
            case 1: {
                super.onAuthenticationFailed();
                if (c1_2.d) {
                    Log.d(LogTags.tagOf(this), "  finger Failed");
                }
                break;
            }
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text is logged for non-zero kinds but is not forwarded to either Action.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(helpString, "helpString");
                super.onAuthenticationHelp(helpCode, helpString);

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(helpString, "helpString");
                super.onAuthenticationHelp(helpCode, helpString);
                if (c1_2.d) {
                    Log.d(LogTags.tagOf(this), " finger help:" + helpString);
                }
                break;
            }
        }

    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Both branches run onSuccess after the superclass call; they differ only in the debug
        // log.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onAuthenticationSucceeded(result);
                this.onSuccess.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                super.onAuthenticationSucceeded(result);
                if (c1_2.d) {
                    Log.d(LogTags.tagOf(this), " finger succeeded");
                }
                this.onSuccess.invoke();
                break;
            }
        }

    }
}
