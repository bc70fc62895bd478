// Stands in for the list view's pending adapter-update queue that ViewUpdateCallback's library case reaches.
package recycler;

import java.util.ArrayList;

public class PendingUpdates {
    public final ArrayList<Object> pendingOps = new ArrayList<>();
    public int updateFlags;

    public Object obtainOp(Object payload, int cmd, int positionStart, int itemCount) {
        return new int[]{cmd, positionStart, itemCount};
    }

    public boolean hasPendingUpdates() {
        return !pendingOps.isEmpty();
    }
}
