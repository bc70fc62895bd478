// Stands in for firebase-encoders' ValueEncoderContext under the name app.json uses; only the members app.json implements.
package encoders;

import java.io.IOException;

public interface PrimitiveEncodingContext {
    PrimitiveEncodingContext writeString(String value) throws IOException;

    PrimitiveEncodingContext writeBoolean(boolean value) throws IOException;
}
