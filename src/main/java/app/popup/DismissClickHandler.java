package app.popup;

import app.handlers.ViewBindingGetter;

import android.view.View;

import com.google.android.gms.internal.ads.cb;


import app.functions.Action;
import app.functions.ParamAction;

import app.internal.KotlinLambda;
import app.runtime.EmptyResult;

/**
 * Click handler that runs the callback first and then closes the dialog held by dialogRef.
 */
public final class DismissClickHandler extends KotlinLambda implements ParamAction {
    public final Action callback;
    public final boolean dismissOnClick;
    public final cb dialogRef;

    public DismissClickHandler(ViewBindingGetter callback, cb dialogRef) {
        super(1);
        this.callback = callback;
        // The only constructor sets this to true, so every click closes the dialog.
        this.dismissOnClick = true;
        this.dialogRef = dialogRef;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Action action = this.callback;
        if (action != null) {
            action.invoke();
        }
        // Closes the dialog held by the reference, if it was created
        if (this.dismissOnClick) {
            // The held value is cast to AlertDialog. Any other type there throws
            // ClassCastException.
            android.app.Dialog shownDialog = (androidx.appcompat.app.AlertDialog) this.dialogRef.T;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        return EmptyResult.INSTANCE;
    }
}
