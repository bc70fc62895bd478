// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer header parser); does nothing.
package parsing;

public class HeaderParser {
}
