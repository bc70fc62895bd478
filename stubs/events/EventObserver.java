// Stands in for a library internal that app.runtime2's merged classes implement (an event observer); it declares only the callback.
package events;

public interface EventObserver {
    void onEvent(Event event);
}
