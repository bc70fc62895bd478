// Stands in for firebase-encoders' ValueEncoder (the library is not served here).
package app.encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object obj, Object context) throws IOException;
}
