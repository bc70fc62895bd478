// Stands in for firebase-encoders' ObjectEncoderContext (the library is not served here); only the members app.protobuf implements.
package app.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException;
}
