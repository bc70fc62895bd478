// Stands in for okio's Sink under the name app.http.stream uses.
package app.io;

public interface ByteSink {
    IoTimeout getTimeout();

    void write(DataBuffer source, long byteCount);

    void flush();

    void close();
}
