// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the analytics origin lists (p5.b_2). It does no measurement.
package p5;

import java.util.Collections;
import java.util.Set;

public class b_2 {
    public static final Set<String> b = Collections.emptySet();
}
