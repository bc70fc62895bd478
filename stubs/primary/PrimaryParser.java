// Stands in for a library internal that app.runtime2's merged classes create (an ExoPlayer extractor); it parses nothing here.
package primary;

import parsers.Parser;

public class PrimaryParser implements Parser {
}
