// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.events;

public interface EventSink {
    void onEvent(EventData data);
}
