/*
 * Builds the zero-argument actions FaceRegistration uses, with kind choosing the behavior. Kind 0
 * only logs that the dialog closed. Kind 1 inflates activity_face_registration and returns a
 * ButtonContainerBinding over it. Any other kind logs, records the entry screen, refreshes
 * AppState and opens AlternativeMethod. Every branch except kind 1 returns UnitValue.INSTANCE, so
 * invoke() serves both as a side-effect hook and as a binding factory.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import app.runtime.UnitValue;
import app.ui.binding.ButtonContainerBinding;
import app.jvm.KotlinLambda;
import app.functions.Action;
import app.prefs.PreferenceStore;
import app.logging.LogTags;
import app.state.AppState;

import net.sylelin.whoru.AlternativeMethod;
import net.sylelin.whoru.FaceRegistration;
import net.sylelin.whoru.R;

public final class FaceRegistrationTask extends KotlinLambda implements Action {
    /**
     * Selects the branch in invoke(); every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final FaceRegistration registration;

    public FaceRegistrationTask(FaceRegistration registration, int kind) {
        super(0);
        this.kind = kind;
        this.registration = registration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Log.d(LogTags.tag(this.registration), "[FaceRegistrationLog] Dialog closed");
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Inflated with no parent and attachToRoot false, so the returned root has no
                // parent yet.
                View inflate = this.registration.getLayoutInflater().inflate(R.layout.activity_face_registration, null, false);
                // viewId is updated before each lookup, so the exception at the end names the view
                // whose lookup yielded null. For example, a missing textFaceDetail1 leaves viewId
                // at R.id.textFaceDetail1.
                int viewId = R.id.btnFaceResi;
                Button button = (Button) c1_2.k(inflate, R.id.btnFaceResi);
                if (button != null) {
                    viewId = R.id.imageViewFace;
                    ImageView imageView = (ImageView) c1_2.k(inflate, R.id.imageViewFace);
                    if (imageView != null) {
                        viewId = R.id.textFaceDetail1;
                        TextView textView = (TextView) c1_2.k(inflate, R.id.textFaceDetail1);
                        if (textView != null) {
                            viewId = R.id.textFaceDetail2;
                            TextView textView2 = (TextView) c1_2.k(inflate, R.id.textFaceDetail2);
                            if (textView2 != null) {
                                viewId = R.id.txtFaceResi;
                                TextView textView3 = (TextView) c1_2.k(inflate, R.id.txtFaceResi);
                                if (textView3 != null) {
                                    // Only the root and the button go into the binding; the image
                                    // and the three text views must exist but are not kept.
                                    return new ButtonContainerBinding((ConstraintLayout) inflate, button);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default: {
                Context context = this.registration;
                Log.d(LogTags.tag(context), "[FaceRegistrationLog] Dialog closed");
                // Stores 5 under app_state_first_entry_screen before AppState is refreshed and the
                // next screen starts.
                new PreferenceStore(16).put(5, "app_state_first_entry_screen");
                AppState.INSTANCE.refresh();
                Intent intent = new Intent(context, AlternativeMethod.class);
                // FLAG_ACTIVITY_CLEAR_TOP: an existing AlternativeMethod in the task is brought
                // forward and the activities above it are finished.
                intent.setFlags(67108864);
                context.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
