// Stands in for OkHttp's internal Util helpers that app.http.stream calls: discard reads nothing and reports failure; checkOffsetAndCount checks the range.
package app.http.util;

import app.io.ByteSource;

import java.util.concurrent.TimeUnit;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static boolean discard(ByteSource source, TimeUnit unit) {
        return false;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
