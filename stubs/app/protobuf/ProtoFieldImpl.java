// Stands in for firebase-encoders-proto's AtProtobuf.ProtobufImpl: holds the field tag.
package app.protobuf;

public class ProtoFieldImpl implements ProtoField {
    public final int tag;

    public ProtoFieldImpl(int tag) {
        this.tag = tag;
    }
}
