// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import player.ParseFailure;

public final class SdpParser {
    public static SessionDescription parse(String body) throws ParseFailure {
        return new SessionDescription();
    }
}
