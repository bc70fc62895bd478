// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionDescription {
    public final Map attributes = new HashMap();
    public final List media = new ArrayList();
}
