// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package collect;

import java.util.ArrayList;
import java.util.List;

public class SeqBuilder {
    private final List<Object> items = new ArrayList<>();

    public SeqBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArraySeq build() {
        return new ArraySeq(new ArrayList<Object>(items));
    }
}
