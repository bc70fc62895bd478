// Stands in for firebase-encoders-proto's ProtobufValueEncoderContext: it only holds the state ProtobufEncoder resets; it writes nothing here.
package app.protobuf;

import app.encoders.FieldDescriptor;

public class ProtobufValueContext {
    public final ProtobufEncoder encoder;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ProtobufValueContext(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }
}
