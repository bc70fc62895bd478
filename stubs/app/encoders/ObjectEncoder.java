// Stands in for firebase-encoders' ObjectEncoder (the library is not served here).
package app.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object context) throws IOException;
}
