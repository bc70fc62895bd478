/*
 * Writes a body to the exchange sink in HTTP chunked transfer coding, where each non-empty write
 * becomes one chunk. Close appends the terminating zero-length chunk, unhooks the timeout and sets
 * the exchange state to 3. After that, flush does nothing and write throws.
 */
package app.http.stream;

import app.http.ExchangeCodec;
import app.io.BufferedByteSink;
import app.io.ByteSink;
import app.io.DataBuffer;
import app.io.DelegatingTimeout;
import app.io.IoTimeout;

public final class ChunkedSink implements ByteSink {
    public final ExchangeCodec exchange;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public ChunkedSink(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new DelegatingTimeout(((BufferedByteSink) exchange.sink).getTimeout());
    }

    @Override
    public final IoTimeout getTimeout() {
        return timeout;
    }

    @Override
    public final synchronized void close() {
        // A second close writes no second terminator.
        if (closed) return;
        closed = true;
        ((BufferedByteSink) exchange.sink).writeUtf8("0\r\n\r\n");
        IoTimeout oldDelegate = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        exchange.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (closed) return;
        ((BufferedByteSink) exchange.sink).flush();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        if (closed) throw new IllegalStateException("closed");
        // Skipped because a chunk of size 0 would end the body early. For byteCount 26 the sink
        // gets the hex digits of 26, "\r\n", the 26 bytes and "\r\n".
        if (byteCount == 0) return;
        ((BufferedByteSink) exchange.sink).writeHex(byteCount);
        ((BufferedByteSink) exchange.sink).writeUtf8("\r\n");
        ((BufferedByteSink) exchange.sink).write(source, byteCount);
        ((BufferedByteSink) exchange.sink).writeUtf8("\r\n");
    }

}
