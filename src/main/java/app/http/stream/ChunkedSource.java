/*
 * Reads a body from the exchange source, passing reads through unchanged, until that source
 * reports end. Reaching -1 sets finished and detaches the timeout; closing before that detaches it
 * instead, so the exchange reaches state 6 on either path.
 */
package app.http.stream;

import app.handlers.AppPreferences;
import app.http.ExchangeCodec;
import app.io.DataBuffer;

public final class ChunkedSource extends AbstractSource {
    public boolean finished;

    public ChunkedSource(ExchangeCodec exchange) {
        super(exchange);
    }

    @Override
    public final void close() {
        if (closed) return;
        if (!finished) detachTimeout();

        closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException(AppPreferences.formatMessage("byteCount < 0: ", byteCount));
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Further reads after the end return -1 without touching the exchange source.
        if (finished) return -1;

        long read = super.read(sink, byteCount);
        if (read == -1) {
            finished = true;
            detachTimeout();
            return -1;
        }

        return read;
    }

}
