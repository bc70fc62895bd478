// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.capture;

public interface ConfigureCallback {
    void notifyConfigured(ConfigureResult result);
}
