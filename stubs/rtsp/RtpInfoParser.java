// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import android.net.Uri;

import collect.ArraySeq;
import player.ParseFailure;

public final class RtpInfoParser {
    public static ArraySeq parse(Uri uri, String header) throws ParseFailure {
        return ArraySeq.EMPTY;
    }
}
