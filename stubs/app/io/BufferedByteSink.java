// Stands in for okio's BufferedSink under the name app.http.stream uses.
package app.io;

public interface BufferedByteSink extends ByteSink {
    BufferedByteSink writeUtf8(String text);

    BufferedByteSink writeHex(long value);
}
