// Stands in for firebase-encoders' ObjectEncoderContext under the name app.json uses; only the members app.json implements.
package encoders;

import java.io.IOException;

public interface FieldEncodingContext {
    FieldEncodingContext addLong(FieldKey field, long value) throws IOException;

    FieldEncodingContext addInt(FieldKey field, int value) throws IOException;

    FieldEncodingContext addObject(FieldKey field, Object value) throws IOException;
}
