// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class QueuedMessage {
    public interface Target {
        void handleMessage(int type, Object data) throws PlaybackFailure;
    }

    public Target target;
    public int type;
    public Object data;

    public void markAsProcessed(boolean delivered) {
    }
}
