/*
 * Base for body sources that read straight from the exchange's buffered source. Each one has its
 * own DelegatingTimeout over that source's timeout. Subclasses decide when a body ends and then
 * call detachTimeout, which moves the exchange state from 5 to 6 at most once, however many paths
 * reach it. An IOException during a read also takes that path.
 */
package app.http.stream;

import app.http.ExchangeCodec;
import app.http.connection.HttpConnection;
import app.io.BufferedByteSource;
import app.io.ByteSource;
import app.io.DataBuffer;
import app.io.DelegatingTimeout;
import app.io.IoTimeout;

import java.io.IOException;

public abstract class AbstractSource implements ByteSource {
    public final ExchangeCodec exchange;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public AbstractSource(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new DelegatingTimeout(((BufferedByteSource) exchange.source).getTimeout());
    }

    @Override
    public final IoTimeout getTimeout() {
        return timeout;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            return ((BufferedByteSource) exchange.source).read(sink, byteCount);
        } catch (Exception e) {
            // the source may throw IOException without declaring it
            if (e instanceof IOException) {
                ((HttpConnection) exchange.connection).noNewExchanges();
                detachTimeout();
            }
            throw e;
        }
    }

    public final void detachTimeout() {
        int state = exchange.state;
        // Once the state is 6 this does nothing; a state other than 5 or 6 throws
        // IllegalStateException.
        if (state == 6) return;
        if (state != 5) throw new IllegalStateException("state: " + state);

        detachTimeout0(this.timeout);

        exchange.state = 6;
    }

    private void detachTimeout0(DelegatingTimeout timeout) {
        IoTimeout oldDelegate = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
    }

}
