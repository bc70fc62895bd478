// Stands in for the list adapter's internals (its state-restoration policy) that ViewUpdateCallback's library case reaches.
package recycler;

public class RecyclerAdapter {
    public Object restorationPolicy;

    public int getItemCount() {
        return 0;
    }
}
