// Stands in for okio's Timeout under the name app.http.stream uses; it keeps no deadline here.
package app.io;

public class IoTimeout {
    public static final IoTimeout NONE = new IoTimeout();

    public IoTimeout clearDeadline() {
        return this;
    }

    public IoTimeout clearTimeout() {
        return this;
    }
}
