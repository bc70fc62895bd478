// Stands in for okio's BufferedSource under the name app.http.stream uses.
package app.io;

public interface BufferedByteSource extends ByteSource {
}
