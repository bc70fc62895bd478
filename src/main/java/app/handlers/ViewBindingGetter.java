package app.handlers;

import app.functions.Action;
import app.jvm.KotlinLambda;
import app.runtime.UnitValue;
import app.ui.binding.CardTextBinding;

import com.google.android.gms.internal.ads.cb;

/**
 * The parts of a simple popup held by a cb, picked by kind: 2 the root view, 3 the title image,
 * 4 the close button, 5 the body text, 6 the title text. Kinds 0 and 1 are the popup's close and
 * dismiss callbacks; closing needs nothing beyond the dismiss the click handler does.
 */
public final class ViewBindingGetter extends KotlinLambda implements Action {
    public final cb popup;
    public final int kind;

    public ViewBindingGetter(cb popup, int kind) {
        super(0);
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CardTextBinding binding = (CardTextBinding) popup.a;
        switch (kind) {
            case 2:
                return binding.getRoot();
            case 3:
                return binding.avatar;
            case 4:
                return binding.icon;
            case 5:
                return binding.title;
            case 6:
                return binding.subtitle;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
