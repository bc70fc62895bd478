// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class FrozenListMultimap {
    public static class KeySet {
        public Iterator<Object> unmodifiableIterator() {
            return Collections.emptyIterator();
        }
    }

    public KeySet keySet() {
        return new KeySet();
    }

    public ImmutableSeq get(String key) {
        return new ImmutableSeq(new ArrayList<Object>());
    }
}
