// Stands in for the list view's internals (its pending-update queue, state and layout flags) that
// ViewUpdateCallback's library case (kind 2, which the app never builds) reaches; it does nothing.
package recycler;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public static int[] p1 = new int[0];
    public final State W0 = new State();
    public final PendingUpdates T = new PendingUpdates();
    public Object c;
    public RecyclerAdapter e0;
    public boolean l0;
    public boolean k0;
    public boolean s0;
    public Runnable a0;

    public RecyclerView(Context context) {
        super(context);
    }

    public void i(String message) {
    }

    public void V(boolean dispatch) {
    }

    public static class State {
        public boolean structureChanged;
    }
}
