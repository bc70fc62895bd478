// Stands in for a library internal the app's merged DispatchAdapter references (FCM TopicsSubscriber); does nothing.
package messaging;

public class TopicSync {
    public final Store store = new Store();
    public boolean syncing;

    public static class Store {
        public Object peekOperation() {
            return null;
        }
    }

    public void scheduleSync(long delaySeconds) {
    }
}
