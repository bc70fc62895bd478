/*
 * Writes a single bare value into a PrimitiveEncodingContext, choosing the type by kind.
 */
package app.json;

import encoders.PrimitiveEncoder;
import encoders.PrimitiveEncodingContext;

import java.io.IOException;

public final class ScalarEncoder implements PrimitiveEncoder {
    public final int kind;

    public ScalarEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object objToEncode, final Object jsonDataEncoderContext) throws IOException {
        switch (this.kind) {
            // Kind 0 casts the object to String. Any other kind casts it to Boolean and unboxes
            // it, so a non-Boolean throws ClassCastException and null throws NullPointerException.
            case 0:
                ((PrimitiveEncodingContext) jsonDataEncoderContext).writeString((String) objToEncode);
                return;
            default:
                ((PrimitiveEncodingContext) jsonDataEncoderContext).writeBoolean((Boolean) objToEncode);
        }
    }
}
