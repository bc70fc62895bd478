// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package o3;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

public final class u_2 {
    public static long I(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
