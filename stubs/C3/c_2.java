// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package C3;

import android.media.MediaCodecInfo;

public interface c_2 {
    MediaCodecInfo e(int index);

    int l();

    boolean k(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean o(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean t();
}
