/*
 * Passes body bytes to the exchange sink unchanged, with no framing of its own. Close writes
 * nothing: it unhooks the timeout and sets the exchange state to 3. After that, flush does nothing
 * and write throws.
 */
package app.http.stream;

import app.http.ExchangeCodec;
import app.http.util.HttpUtils;
import app.io.BufferedByteSink;
import app.io.ByteSink;
import app.io.DataBuffer;
import app.io.DelegatingTimeout;
import app.io.IoTimeout;

public final class KnownLengthSink implements ByteSink {
    public final ExchangeCodec exchange;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public KnownLengthSink(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new DelegatingTimeout(((BufferedByteSink) exchange.sink).getTimeout());
    }

    @Override
    public final IoTimeout getTimeout() {
        return timeout;
    }

    @Override
    public final void close() {
        // Repeat closes return here, so the state is set only once.
        if (closed) return;
        closed = true;
        IoTimeout oldDelegate = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        exchange.state = 3;
    }

    @Override
    public final void flush() {
        if (closed) return;
        ((BufferedByteSink) exchange.sink).flush();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");

        // The count is checked against source.size from offset 0 before any bytes reach the
        // exchange sink.
        HttpUtils.checkOffsetAndCount(source.size, 0L, byteCount);
        ((BufferedByteSink) exchange.sink).write(source, byteCount);
    }

}
