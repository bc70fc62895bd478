// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import java.io.OutputStream;

import collect.ArraySeq;

public class MessageWriter {
    public static class Session {
        public boolean closed;
        public Object listener;
    }

    public OutputStream output;
    public Session session = new Session();

    public void send(ArraySeq message) {
    }
}
