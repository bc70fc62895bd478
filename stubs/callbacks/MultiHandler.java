// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package callbacks;

import java.util.List;

import collect.ArraySeq;
import rtsp.TimingRange;

public class MultiHandler {
    public MultiHandler(int kind) {
    }

    public MultiHandler(int cseq, String userAgent, String sessionId) {
    }

    public void addLines(List lines) {
    }

    public void onSessionFailure(String message, Throwable cause) {
    }

    public void onSessionReady(TimingRange range, ArraySeq tracks) {
    }
}
