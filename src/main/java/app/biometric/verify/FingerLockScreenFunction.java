/*
 * One zero-argument function for AppLockScreenFinger whose switchId picks the job. Case 0 inflates
 * the finger lock layout into a CameraBinding, case 1 obtains the AuthViewModel, case 2 reports a
 * success and any other id reports a failure. The last two check the handler's isReady flag, and
 * for failure its cancellationSignal, before calling onAuthSuccess on the view model. Unlike the
 * launch-check variant, neither branch logs.
 */
package app.biometric.verify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.P_2;

import com.google.android.gms.internal.measurement.c1_2;

import app.functions.Action;
import app.internal.KotlinLambda;
import app.runtime.Unit;
import app.ui.binding.CameraBinding;
import net.sylelin.whoru.R;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;

public final class FingerLockScreenFunction extends KotlinLambda implements Action {
    /**
     * Values other than 0, 1 and 2 all run the failure branch.
     */
    public final int switchId;
    public final AppLockScreenFinger finger;

    public FingerLockScreenFunction(AppLockScreenFinger fingerHandler, int switchId) {
        super(0);
        this.switchId = switchId;
        this.finger = fingerHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                // Inflated without a parent, so the returned root is unattached.
                View view = this.finger.getLayoutInflater().inflate(R.layout.app_lock_screen_finger, null, false);
                // id tracks the view being looked up. On the first null it is left pointing at
                // that view for the error message.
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
                                                    TextView txtFaceState = (TextView) c1_2.k(view, id);
                                                    // txtFaceState must exist in the layout even though
                                                    // it is not passed to CameraBinding; a missing one
                                                    // still throws.
                                                    if (txtFaceState != null) {
                                                        id = R.id.teldarenCameraPreview;
                                                        PreviewView teldarenCameraPreview = (PreviewView) c1_2.k(view, id);
                                                        // The binding gets the root, cast to
                                                        // ConstraintLayout, plus ten child views.
                                                        if (teldarenCameraPreview != null)
                                                            return new CameraBinding((ConstraintLayout) view, adView, blurBg, centerView, iconPicker, ivFaceOrFingerIcon, ivLockIcon, ivRetryButton, layoutBannerArea, layoutTop1, teldarenCameraPreview);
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
                // Example: if layoutTop1 is missing, the lookups from adView through
                // layoutBannerArea pass, id stays R.id.layoutTop1, and its resource name is
                // reported.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                // A new P_2 is built around the handler on each call, and its result is cast to
                // AuthViewModel.
                return (AuthViewModel) new P_2(this.finger).n(AuthViewModel.class);
            }
            case 2: {
                // 성공 시
                AppLockScreenFinger fingerHandler = finger;
                // When isReady is already set, the success is dropped silently. Otherwise isActive
                // is cleared first, then true is reported.
                if (!fingerHandler.isReady) {
                    fingerHandler.isActive = false;
                    fingerHandler.getViewModel().onAuthSuccess(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // 실패 시
                AppLockScreenFinger fingerHandler = finger;
                // Failure is reported only if the signal is not canceled and isReady is false;
                // isActive is not touched here.
                if (!fingerHandler.cancellationSignal.isCanceled() && !fingerHandler.isReady) {
                    fingerHandler.getViewModel().onAuthSuccess(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
