// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.store;

import app.transport.EventTarget;
import app.ui.binding.MediaItemBinding;

public class StoredEvent {
    public final long id;
    public final EventTarget target;
    public final MediaItemBinding event;

    public StoredEvent(long id, EventTarget target, MediaItemBinding event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}
