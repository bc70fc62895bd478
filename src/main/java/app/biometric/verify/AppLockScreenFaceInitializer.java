/*
 * Builds one of two objects for the face lock screen held in $tmp0, picked by $arity. When $arity
 * is 0, invoke inflates app_lock_screen_face, checks eleven required child views in a fixed order
 * and wraps them in a CameraOverlayBinding. Any other $arity returns an AuthViewModel obtained
 * through P_2 for that screen. The screen must be able to supply its LayoutInflater before the
 * binding case runs. The layout's root must be a ConstraintLayout because it is cast to one.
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
import app.ui.binding.CameraOverlayBinding;

import net.sylelin.whoru.R;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;

public final class AppLockScreenFaceInitializer extends KotlinLambda implements Action {
    public final AppLockScreenFace $tmp0;
    /**
     * Chooses the branch of invoke and is fixed at construction: 0 builds the view binding, and
     * every other value builds the view model.
     */
    public final int $arity;

    /**
     * super always receives 0; only i decides what invoke returns.
     */
    public AppLockScreenFaceInitializer(AppLockScreenFace appLockScreenFace, int i) {
        super(0);
        this.$arity = i;
        this.$tmp0 = appLockScreenFace;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // The layout is inflated with no parent and attachToRoot false, so the returned
                // root is not added to any view hierarchy here.
                View inflate = this.$tmp0.getLayoutInflater().inflate(R.layout.app_lock_screen_face, null, false);
                // Before each lookup, i is set to the ID about to be checked. When any lookup
                // yields null, the code skips the rest of the chain, and i then names the first
                // view that was missing.
                int i = R.id.adView;
                FrameLayout frameLayout = (FrameLayout) c1_2.k(inflate, R.id.adView);
                // The checks are nested, so a later view is looked up only if every earlier one
                // was found. The order here therefore decides which ID the error reports when
                // several views are missing.
                if (frameLayout != null) {
                    i = R.id.blurBg;
                    FrameLayout frameLayout2 = (FrameLayout) c1_2.k(inflate, R.id.blurBg);
                    if (frameLayout2 != null) {
                        i = R.id.centerView;
                        FrameLayout frameLayout3 = (FrameLayout) c1_2.k(inflate, R.id.centerView);
                        if (frameLayout3 != null) {
                            i = R.id.iconPicker;
                            FrameLayout frameLayout4 = (FrameLayout) c1_2.k(inflate, R.id.iconPicker);
                            if (frameLayout4 != null) {
                                i = R.id.ivFaceOrFingerIcon;
                                ImageView imageView = (ImageView) c1_2.k(inflate, R.id.ivFaceOrFingerIcon);
                                if (imageView != null) {
                                    i = R.id.ivLockIcon;
                                    ImageView imageView2 = (ImageView) c1_2.k(inflate, R.id.ivLockIcon);
                                    if (imageView2 != null) {
                                        i = R.id.ivRetryButton;
                                        ImageView imageView3 = (ImageView) c1_2.k(inflate, R.id.ivRetryButton);
                                        if (imageView3 != null) {
                                            i = R.id.layoutBannerArea;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(inflate, R.id.layoutBannerArea);
                                            if (constraintLayout != null) {
                                                i = R.id.layoutTop1;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) c1_2.k(inflate, R.id.layoutTop1);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.txtFaceState;
                                                    TextView textView = (TextView) c1_2.k(inflate, R.id.txtFaceState);
                                                    if (textView != null) {
                                                        i = R.id.teldarenCameraPreview;
                                                        PreviewView previewView = (PreviewView) c1_2.k(inflate, R.id.teldarenCameraPreview);
                                                        if (previewView != null) {
                                                            // Reached only when all eleven lookups returned
                                                            // non-null. The inflated root becomes the binding's
                                                            // root through the ConstraintLayout cast.
                                                            return new CameraOverlayBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, frameLayout4, imageView2, imageView3, constraintLayout, constraintLayout2, textView, previewView);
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
                }
                // For example, if adView and blurBg are found but centerView is null, i still
                // equals R.id.centerView. getResourceName then returns its full name in the form
                // package:id/centerView, which is appended to the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Any $arity other than 0 lands here, so a caller that wants the binding must pass
                // exactly 0.
                return (AuthViewModel) new P_2(this.$tmp0).n(AuthViewModel.class);
        }
    }
}
