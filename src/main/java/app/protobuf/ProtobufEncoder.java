/*
 * Writes objects in Protocol Buffers wire format and serves as the context that registered
 * ObjectEncoders call back into through the add methods. encodeValue picks an encoding by runtime
 * type. Strings and byte arrays are length-delimited, doubles and floats are little-endian fixed
 * width, and other numbers, booleans and enums are varints. Collections become repeated fields and
 * maps become nested entry messages. Other objects go through objectEncoders, valueEncoders or the
 * fallback. Nested messages are encoded twice, once to learn the length prefix, which is why
 * output is swapped and restored.
 */
package app.protobuf;

import androidx.fragment.app.j_2;

import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import app.json.MapEntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoder implements ObjectEncoderContext {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final FieldDescriptor keyDescriptor = new FieldDescriptor("key", j_2.o(j_2.n(ProtoField.class, new ProtoFieldImpl(1))));

    public static final FieldDescriptor valueDescriptor = new FieldDescriptor("value", j_2.o(j_2.n(ProtoField.class, new ProtoFieldImpl(2))));

    /**
     * Used for every Map entry in encodeValue. Each entry is written as its own nested message
     * under the map's field.
     */
    public static final MapEntryEncoder defaultEncoder = new MapEntryEncoder(1);
    public final Map objectEncoders;
    public OutputStream output;
    public final ObjectEncoder fallbackEncoder;
    public final Map valueEncoders;
    /**
     * One value context is reused for every ValueEncoder call. encodeValue resets its encoded flag
     * and sets field and skipDefault before each use.
     */
    public final ProtobufValueContext context = new ProtobufValueContext(this);

    public ProtobufEncoder(ByteArrayOutputStream outputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the descriptor's ProtoField property and throws
     * EncodingException when the property is absent.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        ProtoField protoField = (ProtoField) descriptor.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldImpl config = (ProtoFieldImpl) protoField;
        return config.tag;
    }

    /**
     * A zero value writes nothing. Otherwise it writes a wire-type-0 tag and the value as a 64-bit
     * varint. For example, field 3 with value 1 gives bytes 0x18 0x01.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        if (value != 0) {
            ProtoField protoField = (ProtoField) descriptor.properties.get(ProtoField.class);
            if (protoField == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            ProtoFieldImpl config = (ProtoFieldImpl) protoField;
            writeVarint32(config.tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        writeVarintField(descriptor, value, true);
        return this;
    }

    /**
     * Shared by the int, boolean and enum paths. skipDefault drops a zero; any other value is
     * written as a 32-bit varint after a wire-type-0 tag.
     */
    public final void writeVarintField(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protoField = (ProtoField) descriptor.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoFieldImpl config = (ProtoFieldImpl) protoField;
        writeVarint32(config.tag << 3);
        writeVarint32(value);
    }

    public final void encodeValue(FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The length prefix counts UTF-8 bytes, not chars. For example, "é" has length 1 but a
            // prefix of 2.
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Each element is written as its own field with the same number and with skipDefault
        // false, so zeros and empty strings inside a collection are kept.
        if (obj instanceof Collection) {
            Iterator iterator = ((Collection) obj).iterator();
            while (iterator.hasNext()) {
                encodeValue(descriptor, iterator.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                writeNestedMessage(defaultEncoder, descriptor, (Map.Entry) entries.next(), false);
            }
            return;
        }
        // Doubles use wire type 1 with 8 bytes and floats use wire type 5 with 4 bytes. Under
        // skipDefault, -0.0 compares equal to 0.0 and is dropped as well.
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32((getFieldNumber(descriptor) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(descriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }
        // Reached only by numbers other than Double and Float, which are tested first. Integer,
        // Long and the rest go through longValue.
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (!skipDefault || longValue != 0) {
                ProtoField protoField = (ProtoField) descriptor.properties.get(ProtoField.class);
                if (protoField == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                ProtoFieldImpl config = (ProtoFieldImpl) protoField;
                writeVarint32(config.tag << 3);
                writeVarint64(longValue);
            }
            return;
        }
        if (obj instanceof Boolean) {
            writeVarintField(descriptor, !((Boolean) obj).booleanValue() ? 0 : 1, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Lookups use the exact runtime class, so a subclass of a registered type falls through to
        // valueEncoders, enum handling or the fallback.
        Class<?> cls = obj.getClass();
        Map map = this.objectEncoders;
        ObjectEncoder objectEncoder = (ObjectEncoder) map.get(cls);
        if (objectEncoder != null) {
            writeNestedMessage(objectEncoder, descriptor, obj, skipDefault);
            return;
        }
        Class<?> valueClass = obj.getClass();
        Map map2 = this.valueEncoders;
        ValueEncoder valueEncoder = (ValueEncoder) map2.get(valueClass);
        if (valueEncoder != null) {
            ProtobufValueContext valueContext = this.context;
            valueContext.encoded = false;
            valueContext.field = descriptor;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueContext);
            return;
        }
        // Enums always pass skipDefault true, so a number or ordinal of 0 is omitted even inside a
        // collection.
        if (obj instanceof ProtoEnum) {
            writeVarintField(descriptor, ((ProtoEnum) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            writeVarintField(descriptor, ((Enum) obj).ordinal(), true);
        } else {
            writeNestedMessage(this.fallbackEncoder, descriptor, obj, skipDefault);
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        encodeValue(descriptor, obj, true);
        return this;
    }

    /**
     * The real stream is restored in finally even when the encoder throws. The encoder must
     * produce the same bytes on both passes, or the length prefix will not match. Each nesting
     * level repeats the passes below it, so a message three levels deep is encoded eight times.
     */
    public final void writeNestedMessage(ObjectEncoder encoder, FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        // encode once into a counting stream to learn the message length, then encode for real
        LengthCountingOutputStream counter = new LengthCountingOutputStream();
        counter.length = 0L;
        try {
            OutputStream outputStream = this.output;
            this.output = counter;
            try {
                encoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            length = counter.length;
        } catch (Throwable th) {
            try {
                counter.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        counter.close();
        // An empty nested message is skipped only when skipDefault is set. Inside a collection it
        // still writes a tag and a zero length.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(descriptor) << 3) | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low group first, with the high bit set while more bytes follow.
     * For example, 300 gives 0xAC then 0x02. The unsigned shift makes a negative int take five
     * bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    /**
     * Uses the same scheme for longs. A negative long takes ten bytes because all 64 bits are
     * shifted out.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }
}
