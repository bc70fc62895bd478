/*
 * Provides the values FakeCalculatorActivity obtains through invoke(). Kind 0 returns the
 * AuthViewModel obtained through P_2 for the activity. Every other kind inflates
 * activity_fake_calculator and returns a CameraControlsBinding over its views. The inflation
 * branch checks each required child in a fixed order while tracking the id under test. It then
 * either builds the binding from all of them or throws a NullPointerException naming the first
 * absent id.
 */
package app.handlers;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.P_2;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.button.MaterialButton;

import app.biometric.verify.AuthViewModel;
import app.ui.binding.CameraControlsBinding;
import app.jvm.KotlinLambda;
import app.functions.Action;

import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.R;

public final class FakeCalculatorTask extends KotlinLambda implements Action {
    /**
     * Supplies the layout inflater in the binding branch and the argument passed to P_2 in kind 0.
     */
    public final FakeCalculatorActivity activity;
    /**
     * 0 selects the view model; any other value, not only 1, selects the binding.
     */
    public final int kind;

    /**
     * Arguments are stored as given; the arity passed to KotlinLambda is 0.
     */
    public FakeCalculatorTask(FakeCalculatorActivity fakeCalculatorActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = fakeCalculatorActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached between calls, so invoking the binding branch twice inflates the
        // layout twice and returns two separate bindings.
        switch (this.kind) {
            case 0: {
                // The cast fixes the result type; this path does no view work and returns the
                // result of n directly.
                return (AuthViewModel) new P_2(this.activity).n(AuthViewModel.class);
            }
            default: {
                // No parent and attachToRoot false, so the returned root is not attached to any
                // view hierarchy.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_fake_calculator, null, false);
                // viewId always holds the id of the lookup being checked, so the exception at the
                // end reports that id. If button_3 were missing, viewId would still be
                // R.id.button_3 when the chain stops, and the message would name that resource.
                int viewId = R.id.Backspace;
                // Each lookup result is null-checked before the next one starts. A non-null view
                // of an unexpected class fails at its cast with a ClassCastException instead of
                // the NullPointerException below.
                MaterialButton materialButton = (MaterialButton) c1_2.k(inflate, R.id.Backspace);
                if (materialButton != null) {
                    // btnNext is required as well and becomes the second button argument, right
                    // after Backspace.
                    viewId = R.id.btnNext;
                    MaterialButton materialButton2 = (MaterialButton) c1_2.k(inflate, R.id.btnNext);
                    if (materialButton2 != null) {
                        // The ten digit buttons are checked from 0 to 9 and become the third
                        // through twelfth button arguments in that order.
                        viewId = R.id.button_0;
                        MaterialButton materialButton3 = (MaterialButton) c1_2.k(inflate, R.id.button_0);
                        if (materialButton3 != null) {
                            viewId = R.id.button_1;
                            MaterialButton materialButton4 = (MaterialButton) c1_2.k(inflate, R.id.button_1);
                            if (materialButton4 != null) {
                                viewId = R.id.button_2;
                                MaterialButton materialButton5 = (MaterialButton) c1_2.k(inflate, R.id.button_2);
                                if (materialButton5 != null) {
                                    viewId = R.id.button_3;
                                    MaterialButton materialButton6 = (MaterialButton) c1_2.k(inflate, R.id.button_3);
                                    if (materialButton6 != null) {
                                        viewId = R.id.button_4;
                                        MaterialButton materialButton7 = (MaterialButton) c1_2.k(inflate, R.id.button_4);
                                        if (materialButton7 != null) {
                                            viewId = R.id.button_5;
                                            MaterialButton materialButton8 = (MaterialButton) c1_2.k(inflate, R.id.button_5);
                                            if (materialButton8 != null) {
                                                viewId = R.id.button_6;
                                                MaterialButton materialButton9 = (MaterialButton) c1_2.k(inflate, R.id.button_6);
                                                if (materialButton9 != null) {
                                                    viewId = R.id.button_7;
                                                    MaterialButton materialButton10 = (MaterialButton) c1_2.k(inflate, R.id.button_7);
                                                    if (materialButton10 != null) {
                                                        viewId = R.id.button_8;
                                                        MaterialButton materialButton11 = (MaterialButton) c1_2.k(inflate, R.id.button_8);
                                                        if (materialButton11 != null) {
                                                            viewId = R.id.button_9;
                                                            MaterialButton materialButton12 = (MaterialButton) c1_2.k(inflate, R.id.button_9);
                                                            if (materialButton12 != null) {
                                                                // The operator and editing keys follow in fixed
                                                                // order: addition, c, ce, comma, division, equal,
                                                                // multiplication, then subtraction. They fill the
                                                                // thirteenth through twentieth button slots.
                                                                viewId = R.id.button_addition;
                                                                MaterialButton materialButton13 = (MaterialButton) c1_2.k(inflate, R.id.button_addition);
                                                                if (materialButton13 != null) {
                                                                    viewId = R.id.button_c;
                                                                    MaterialButton materialButton14 = (MaterialButton) c1_2.k(inflate, R.id.button_c);
                                                                    if (materialButton14 != null) {
                                                                        viewId = R.id.button_ce;
                                                                        MaterialButton materialButton15 = (MaterialButton) c1_2.k(inflate, R.id.button_ce);
                                                                        if (materialButton15 != null) {
                                                                            viewId = R.id.button_comma;
                                                                            MaterialButton materialButton16 = (MaterialButton) c1_2.k(inflate, R.id.button_comma);
                                                                            if (materialButton16 != null) {
                                                                                viewId = R.id.button_division;
                                                                                MaterialButton materialButton17 = (MaterialButton) c1_2.k(inflate, R.id.button_division);
                                                                                if (materialButton17 != null) {
                                                                                    viewId = R.id.button_equal;
                                                                                    MaterialButton materialButton18 = (MaterialButton) c1_2.k(inflate, R.id.button_equal);
                                                                                    if (materialButton18 != null) {
                                                                                        viewId = R.id.button_multiplication;
                                                                                        MaterialButton materialButton19 = (MaterialButton) c1_2.k(inflate, R.id.button_multiplication);
                                                                                        if (materialButton19 != null) {
                                                                                            viewId = R.id.button_subtraction;
                                                                                            MaterialButton materialButton20 = (MaterialButton) c1_2.k(inflate, R.id.button_subtraction);
                                                                                            if (materialButton20 != null) {
                                                                                                // gridLayout2 and guideline2 must exist for the
                                                                                                // binding to be built, but neither is passed to
                                                                                                // CameraControlsBinding.
                                                                                                viewId = R.id.gridLayout2;
                                                                                                GridLayout gridLayout = (GridLayout) c1_2.k(inflate, R.id.gridLayout2);
                                                                                                if (gridLayout != null) {
                                                                                                    viewId = R.id.guideline2;
                                                                                                    Guideline guideline = (Guideline) c1_2.k(inflate, R.id.guideline2);
                                                                                                    if (guideline != null) {
                                                                                                        viewId = R.id.number_current;
                                                                                                        // number_current must be an AppCompatTextView, while
                                                                                                        // number_history and save_number only need to be
                                                                                                        // TextViews.
                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) c1_2.k(inflate, R.id.number_current);
                                                                                                        if (appCompatTextView != null) {
                                                                                                            viewId = R.id.number_history;
                                                                                                            TextView textView = (TextView) c1_2.k(inflate, R.id.number_history);
                                                                                                            if (textView != null) {
                                                                                                                viewId = R.id.save_number;
                                                                                                                TextView textView2 = (TextView) c1_2.k(inflate, R.id.save_number);
                                                                                                                if (textView2 != null) {
                                                                                                                    viewId = R.id.teldarenCameraPreview;
                                                                                                                    // The camera preview is the last required view; the
                                                                                                                    // binding is created only after it is found.
                                                                                                                    PreviewView previewView = (PreviewView) c1_2.k(inflate, R.id.teldarenCameraPreview);
                                                                                                                    if (previewView != null) {
                                                                                                                        // Argument order must match the
                                                                                                                        // CameraControlsBinding constructor: the root, the
                                                                                                                        // twenty buttons in lookup order, the three text
                                                                                                                        // views, then the preview. The root cast throws a
                                                                                                                        // ClassCastException if the layout's top view is not
                                                                                                                        // a ConstraintLayout.
                                                                                                                        Object binding = new CameraControlsBinding((ConstraintLayout) inflate, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, materialButton11, materialButton12, materialButton13, materialButton14, materialButton15, materialButton16, materialButton17, materialButton18, materialButton19, materialButton20, appCompatTextView, textView, textView2, previewView);
                                                                                                                        return binding;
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
                            }
                        }
                    }
                }
                // Reached whenever any nested check fails. getResourceName turns the stored id
                // into its resource name, so the message names, for example, number_history when
                // that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
        }
    }
}
