// Stands in for firebase-encoders-proto's ProtoEnum: an enum with its own wire number.
package app.protobuf;

public interface ProtoEnum {
    int getNumber();
}
