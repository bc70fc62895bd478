/*
 * Encodes objects according to kind. Kind 1 writes a Map.Entry as two fields, its key and its
 * value, under the protobuf key and value descriptors. Every other kind rejects the object with an
 * EncoderException naming its class.
 */
package app.json;

import encoders.EncoderException;
import encoders.FieldEncodingContext;
import encoders.FieldsEncoder;

import java.io.IOException;
import java.util.Map;

import app.protobuf.ProtobufEncoder;

public final class MapEntryEncoder implements FieldsEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object objToEncode, final Object jsonDataEncoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncoderException("Couldn't find encoder for type " + objToEncode.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) objToEncode;
                FieldEncodingContext ctx = (FieldEncodingContext) jsonDataEncoderContext;
                // Both calls go through addObject, so the key and the value are each fully
                // type-dispatched and nulls follow the context's setting.
                ctx.addObject(ProtobufEncoder.keyDescriptor, entry.getKey());
                ctx.addObject(ProtobufEncoder.valueDescriptor, entry.getValue());
                return;
            default:
                throw new EncoderException("Couldn't find encoder for type " + objToEncode.getClass().getCanonicalName());
        }
    }
}
