// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.transport;

import app.level.EventPriority;

public class EventTarget {
    public String name;
    public EventPriority priority;
    public byte[] extras;

    public static androidx.fragment.app.P_2 builder() {
        throw new UnsupportedOperationException("stand-in");
    }
}
