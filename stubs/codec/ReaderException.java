// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer decoder query exception); does nothing.
package codec;

public class ReaderException extends Exception {
}
