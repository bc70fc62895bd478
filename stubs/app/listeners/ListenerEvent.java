// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.listeners;

public interface ListenerEvent {
    void applyTo(Object listener);
}
