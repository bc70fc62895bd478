// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package video;

public interface VideoEventListener {
    void onVideoSizeChanged(VideoDimensions size);

    void onDecoderReleased(String decoderName);

    void onCodecError(Exception error);
}
