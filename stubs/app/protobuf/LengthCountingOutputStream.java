// Stands in for firebase-encoders-proto's LengthCountingOutputStream: counts the bytes written and keeps none.
package app.protobuf;

import java.io.OutputStream;

public class LengthCountingOutputStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        length += len;
    }
}
