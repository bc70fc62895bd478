// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer parsed header); does nothing.
package parsing;

public class ParsedHeader {
}
