// Stands in for a library internal that app.runtime2's merged classes create (ExoPlayer Extractor); it declares nothing here.
package parsers;

public interface Parser {
}
