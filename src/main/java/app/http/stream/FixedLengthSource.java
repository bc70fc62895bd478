/*
 * Reads a body of a known byte count from the exchange source, never asking for more than is left.
 * The timeout is detached as soon as the count reaches zero, including at construction for an
 * empty body. An early end of stream, or a close that cannot discard the rest, stops the
 * connection from taking new exchanges.
 */
package app.http.stream;

import app.handlers.AppPreferences;
import app.http.ExchangeCodec;
import app.http.connection.HttpConnection;
import app.http.util.HttpUtils;
import app.io.DataBuffer;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    /**
     * Holds the same exchange as the inherited field.
     */
    public final ExchangeCodec exchange2;
    public long bytesRemaining;

    public FixedLengthSource(ExchangeCodec exchange, long bytesRemaining)
    {
        super(exchange);
        this.exchange2 = exchange;

        this.bytesRemaining = bytesRemaining;
        // An empty body detaches at once, so the exchange must already be in state 5 or 6 here.
        if (bytesRemaining == 0) {
            detachTimeout();
        }
    }

    @Override
    public final void close() {
        if (closed) return;

        if (bytesRemaining != 0 && !HttpUtils.discard(this, TimeUnit.MILLISECONDS)) {
            ((HttpConnection) this.exchange2.connection).noNewExchanges();
            detachTimeout();
        }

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
        long remaining = bytesRemaining;
        if (remaining == 0) {
            return -1;
        }

        // With 10 bytes remaining and a byteCount of 8192, only 10 are requested.
        long read = super.read(sink, Math.min(remaining, byteCount));
        if (read == -1) {
            ((HttpConnection) exchange2.connection).noNewExchanges();

            ProtocolException e = new ProtocolException("unexpected end of stream");
            detachTimeout();
            // sneakyThrow throws the ProtocolException itself, so the outer throw never completes.
            throw sneakyThrow(e);
        }

        bytesRemaining -= read;
        if (bytesRemaining == 0) detachTimeout();

        return read;
    }

    // read() declares no checked exceptions, so the ProtocolException is thrown unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
