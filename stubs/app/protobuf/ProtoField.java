// Stands in for firebase-encoders-proto's Protobuf annotation (the field's tag), the property key app.protobuf.ProtobufEncoder looks up.
package app.protobuf;

public interface ProtoField {
}
