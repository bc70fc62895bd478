// Stands in for okio's Buffer under the name app.http.stream uses; it holds only its size here.
package app.io;

public class DataBuffer {
    public long size;
}
