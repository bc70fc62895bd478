// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImmutableSeq extends AbstractList<Object> {
    final List<Object> items;

    ImmutableSeq(List<Object> items) {
        this.items = items;
    }

    public static ImmutableSeq copyOf(Collection<?> source) {
        return new ImmutableSeq(new ArrayList<Object>(source));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
