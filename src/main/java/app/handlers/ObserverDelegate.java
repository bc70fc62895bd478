package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to the screen's callback. kind only tells the call
 * sites apart.
 */
public final class ObserverDelegate implements Observer {
    public final Function1 callback;
    public final int kind;

    public ObserverDelegate(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
