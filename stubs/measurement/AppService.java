// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package measurement;

public class AppService {
    public Object owner;
    public AuthScreenState service;

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public SessionState getSessionState(boolean flag) {
        return null;
    }

    public void post(Runnable task) {
    }

    public void onEventSent() {
    }
}
