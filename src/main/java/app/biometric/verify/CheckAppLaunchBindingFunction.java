/*
 * One zero-argument function for CheckAppLaunchNewActivity whose switchId picks the job. Case 0
 * inflates the launch-check layout and wraps its views in a CameraPreviewBinding. Case 1 obtains
 * the AuthViewModel, case 2 handles a finger success and any other id handles a finger failure.
 * The last two read the activity's isReady flag and cancellationSignal before reporting through
 * onAuthSuccess on the view model.
 */
package app.biometric.verify;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.P_2;

import com.google.android.gms.internal.measurement.c1_2;

import app.functions.Action;
import app.handlers.AppPreferences;
import app.internal.KotlinLambda;
import app.logging.LogTags;
import app.runtime.Unit;
import app.ui.binding.CameraPreviewBinding;
import net.sylelin.whoru.R;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

public final class CheckAppLaunchBindingFunction extends KotlinLambda implements Action {
    /**
     * Fixed at construction; values outside 0 to 2 all run the failure branch.
     */
    public final int switchId;
    public final CheckAppLaunchNewActivity activity;

    public CheckAppLaunchBindingFunction(CheckAppLaunchNewActivity activity, int switchId) {
        super(0);
        this.switchId = switchId;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                // Inflated with no parent and attachToRoot false, so the returned root has no
                // parent.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_check_app_launch_new, null, false);
                // id is reassigned before each lookup. When a lookup returns null, id still holds
                // that view's id for the error message below.
                int id = R.id.adView;
                FrameLayout adView = (FrameLayout) c1_2.k(view, id);
                if (adView != null) {
                    id = R.id.blurBg;
                    FrameLayout blurBg = (FrameLayout) c1_2.k(view, id);
                    if (blurBg != null) {
                        id = R.id.centerView;
                        FrameLayout centerView = (FrameLayout) c1_2.k(view, id);
                        if (centerView != null) {
                            id = R.id.iconPicker;
                            FrameLayout iconPicker = (FrameLayout) c1_2.k(view, id);
                            if (iconPicker != null) {
                                id = R.id.ivFaceOrFingerIcon;
                                ImageView ivFaceOrFingerIcon = (ImageView) c1_2.k(view, id);
                                if (ivFaceOrFingerIcon != null) {
                                    id = R.id.ivLockIcon;
                                    ImageView ivLockIcon = (ImageView) c1_2.k(view, id);
                                    if (ivLockIcon != null) {
                                        id = R.id.ivRetryButton;
                                        ImageView ivRetryButton = (ImageView) c1_2.k(view, id);
                                        if (ivRetryButton != null) {
                                            id = R.id.layoutBannerArea;
                                            ConstraintLayout layoutBannerArea = (ConstraintLayout) c1_2.k(view, id);
                                            if (layoutBannerArea != null) {
                                                id = R.id.layoutTop1;
                                                ConstraintLayout layoutTop1 = (ConstraintLayout) c1_2.k(view, id);
                                                if (layoutTop1 != null) {
                                                    id = R.id.txtFaceState;
                                                    TextView statusText = (TextView) c1_2.k(view, id);
                                                    if (statusText != null) {
                                                        id = R.id.teldarenCameraPreview;
                                                        PreviewView teldarenCameraPreview = (PreviewView) c1_2.k(view, id);
                                                        // The binding is built only when all eleven child
                                                        // views are found; the root itself is cast to
                                                        // ConstraintLayout.
                                                        if (teldarenCameraPreview != null)
                                                            return new CameraPreviewBinding((ConstraintLayout) view, adView, blurBg, centerView, iconPicker, ivFaceOrFingerIcon, ivLockIcon, ivRetryButton, layoutBannerArea, layoutTop1, statusText, teldarenCameraPreview);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup. For example, if ivLockIcon is absent, id is
                // R.id.ivLockIcon and its resource name goes into the message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                // A new P_2 is built from the activity on every call, and its result is cast to
                // AuthViewModel.
                return (AuthViewModel) new P_2(this.activity).n(AuthViewModel.class);
            }
            case 2: {
                // 성공 시
                CheckAppLaunchNewActivity activity = this.activity;
                // Success is reported only while isReady is false. isAuthActive is cleared before
                // onAuthSuccess(true) runs. When isReady is set, the success is dropped; the log
                // text treats that as the liveness result having arrived first.
                if (!activity.isReady) {
                    activity.isAuthActive = false;
                    activity.getViewModel().onAuthSuccess(true);
                } else {
                    if (c1_2.d) {
                        Log.d(LogTags.tagOf(activity), " finger onSuccess but teldaren liveness result already received .");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // 실패 시
                CheckAppLaunchNewActivity activity = this.activity;
                if (c1_2.d) {
                    // Records whether the cancellation signal was already canceled when the
                    // failure arrived.
                    AppPreferences.logDebug(" finger onFailure isCanceled:", LogTags.tagOf(activity), activity.cancellationSignal.isCanceled());
                }

                // A failure reaches the view model only if the signal is not canceled and isReady
                // is false. A canceled prompt or a ready activity produces no call. Unlike the
                // success branch, isAuthActive is left unchanged.
                if (!activity.cancellationSignal.isCanceled() && !activity.isReady) {
                    activity.getViewModel().onAuthSuccess(false);
                }
                return Unit.INSTANCE;
            }
        }
    }


}
