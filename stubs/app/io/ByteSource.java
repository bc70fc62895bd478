// Stands in for okio's Source under the name app.http.stream uses.
package app.io;

public interface ByteSource {
    IoTimeout getTimeout();

    long read(DataBuffer sink, long byteCount);

    void close();
}
