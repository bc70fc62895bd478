// Stands in for okio's ForwardingTimeout under the name app.http.stream uses: it only holds its delegate.
package app.io;

public class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }
}
