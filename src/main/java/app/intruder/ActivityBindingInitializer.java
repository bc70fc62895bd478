/*
 * A zero-argument lambda tied to an IntruderBigPictureActivity, where the kind chosen at
 * construction decides what invoke returns. Kind 0 inflates the activity_intruder_big_picture
 * layout into an ImageButtonBaseBinding. Any other kind gets the activity's
 * IntruderBigPictureViewModel through P_2.
 */
package app.intruder;

import app.ui.binding.ImageButtonBaseBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.P_2;

import functions.Action;

import jvm.KotlinLambda;

import net.sylelin.whoru.R;
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity;

public final class ActivityBindingInitializer extends KotlinLambda implements Action {
    public final IntruderBigPictureActivity activity;
    public final int kind;

    public ActivityBindingInitializer(final IntruderBigPictureActivity activity, final int kind) {
        // An arity of 0 matches the no-argument invoke below.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Every kind other than 0 reaches this branch, not only kind 1.
                return (IntruderBigPictureViewModel)new P_2(this.activity).n(IntruderBigPictureViewModel.class);
            case 0:
                final LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                final int bindingInit = ImageButtonBaseBinding.sDefaultFlags;
                final DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
                return (ImageButtonBaseBinding)androidx.databinding.d_2.L(layoutInflater, R.layout.activity_intruder_big_picture);
        }
    }
}
