// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package messages;

import android.net.Uri;

import collect.FrozenMap;

public class Record {
    public int number;
    public Object value;
    public Object extra;

    public Record(int number, Object value, Object extra) {
        this.number = number;
        this.value = value;
        this.extra = extra;
    }

    public Object buildRequest(int method, String sessionId, FrozenMap headers, Uri uri) {
        return null;
    }

    public void send(Object request) {
    }

    public void resendLast() {
    }
}
