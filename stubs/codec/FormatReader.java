// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer format reader); does nothing.
package codec;

import playback.SizeEntry;

public interface FormatReader {
    boolean supports(SizeEntry entry) throws ReaderException;
}
