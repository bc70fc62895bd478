// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package M1;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public class C_2 extends MediaDataSource {
    private final ByteBuffer a;

    public C_2(ByteBuffer buffer) {
        this.a = buffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= a.limit()) {
            return -1;
        }
        a.position((int) position);
        int count = Math.min(size, a.remaining());
        a.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return a.limit();
    }

    @Override
    public void close() {
    }
}
