// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package collect;

import java.util.ArrayList;
import java.util.List;

public class ArraySeq extends ImmutableSeq {
    public static final ArraySeq EMPTY = new ArraySeq(new ArrayList<Object>());

    ArraySeq(List<Object> items) {
        super(items);
    }
}
