// Stands in for firebase-encoders' common encoder shape (encode an object into a context) under the name app.json uses.
package encoders;

import java.io.IOException;

public interface BaseEncoder {
    void encode(Object obj, Object context) throws IOException;
}
