// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

public class MediaDescription {
    public static class RtpMap {
        public String encoding;
    }

    public RtpMap rtpMap = new RtpMap();
}
