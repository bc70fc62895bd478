// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer MediaCodecUtil.ScoreProvider); does nothing.
package codec;

public interface FaceAuthErrorMap {
    int score(Object argument);
}
