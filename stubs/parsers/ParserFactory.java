// Stands in for a library internal that app.runtime2's merged classes implement (ExoPlayer ExtractorsFactory).
package parsers;

public interface ParserFactory {
    Parser[] createParsers();
}
