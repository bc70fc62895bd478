/*
 * Writes objects as JSON through an Android JsonWriter wrapped around the given BufferedWriter.
 * encodeValue picks the form of each value in this order: null, numbers, arrays, collections,
 * maps, registered object encoders, registered value encoders, enums, and finally the fallback
 * encoder. encodeField writes a named member and recurses into its value. Registered encoders call
 * back into addObject, addLong, addInt, writeString and writeBoolean, which write straight to the
 * same writer, so every nested value lands inside whichever object or array is currently open.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.BaseEncoder;
import encoders.EncoderException;
import encoders.FieldEncodingContext;
import encoders.FieldKey;
import encoders.FieldsEncoder;
import encoders.PrimitiveEncoder;
import encoders.PrimitiveEncodingContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonDataEncoderContext implements FieldEncodingContext, PrimitiveEncodingContext {
    /**
     * This flag is initialised to true and is final, so ensureOpen never throws for any instance
     * of this class.
     */
    public final boolean active = true;
    /**
     * Keys are exact runtime classes looked up with getClass, so a subclass does not match an
     * encoder registered for its parent.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FieldsEncoder fallbackEncoder;
    /**
     * When true, a field whose value is null is left out entirely, including its name.
     */
    public final boolean ignoreNullValues;
    public final JsonWriter writer;

    public JsonDataEncoderContext(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Writes the field name and then the number. The caller must already have an object open,
     * because JsonWriter rejects a name outside an object.
     */
    @Override
    public final FieldEncodingContext addLong(FieldKey field, long value) throws IOException {
        String name = field.name;
        this.ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        this.ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldEncodingContext addInt(FieldKey field, int value) throws IOException {
        String name = field.name;
        this.ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        this.ensureOpen();
        // The int is widened to long, which holds every int value exactly, so the output matches
        // addLong.
        jsonWriter.value((long) value);
        return this;
    }

    @Override
    public final PrimitiveEncodingContext writeString(String value) throws IOException {
        this.ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final PrimitiveEncodingContext writeBoolean(boolean value) throws IOException {
        this.ensureOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * Goes through encodeField, so ignoreNullValues and the full type dispatch both apply to the
     * value.
     */
    @Override
    public final FieldEncodingContext addObject(FieldKey field, Object value) throws IOException {
        this.encodeField(value, field.name);
        return this;
    }

    /**
     * The order of checks matters. A type matching an earlier branch, such as a Map or Collection
     * class that also has a registered encoder, is written by the built-in branch and never
     * reaches objectEncoders.
     */
    public final void encodeValue(Object value) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            // Boxed numbers, such as Integer or Double, are written through JsonWriter's Number
            // overload.
            jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            int index;
            int length;
            if (value instanceof byte[]) {
                this.ensureOpen();
                // A byte array becomes a single Base64 string without line breaks. For example,
                // the bytes 1, 2, 3 become "AQID".
                jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            } else {
                jsonWriter.beginArray();
                // int[] is caught by this negated test and handled in the final else, where each
                // element is widened to long.
                if (!(value instanceof int[])) {
                    if (value instanceof long[]) {
                        long[] longs = (long[]) value;
                        length = longs.length;

                        for (index = 0; index < length; ++index) {
                            long item = longs[index];
                            this.ensureOpen();
                            jsonWriter.value(item);
                        }
                    } else if (value instanceof double[]) {
                        double[] doubles = (double[]) value;
                        length = doubles.length;

                        for (index = 0; index < length; ++index) {
                            jsonWriter.value(doubles[index]);
                        }
                    } else if (value instanceof boolean[]) {
                        boolean[] booleans = (boolean[]) value;
                        length = booleans.length;

                        for (index = 0; index < length; ++index) {
                            jsonWriter.value(booleans[index]);
                        }
                    } else if (value instanceof Number[]) {
                        // Number[] and other object arrays recurse per element, so a null element
                        // becomes JSON null and nested arrays nest.
                        Number[] numbers = (Number[]) value;
                        length = numbers.length;

                        for (index = 0; index < length; ++index) {
                            this.encodeValue(numbers[index]);
                        }
                    } else {
                        Object[] objects = (Object[]) value;
                        length = objects.length;

                        for (index = 0; index < length; ++index) {
                            this.encodeValue(objects[index]);
                        }
                    }
                } else {
                    int[] ints = (int[]) value;
                    length = ints.length;

                    for (index = 0; index < length; ++index) {
                        jsonWriter.value((long) ints[index]);
                    }
                }

                jsonWriter.endArray();
            }
        } else if (value instanceof Collection) {
            // A collection becomes a JSON array, with elements in iteration order.
            Collection<?> collection = (Collection<?>) value;
            jsonWriter.beginArray();
            for (Object item : collection) {
                this.encodeValue(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            // A map becomes a JSON object. Each entry goes through encodeField, so null values
            // follow ignoreNullValues.
            Map map = (Map) value;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();

                try {
                    String name = (String) key;
                    this.encodeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    // A non-String key raises ClassCastException at the cast. It is rethrown as
                    // EncoderException naming the key and its class.
                    throw new EncoderException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }

            jsonWriter.endObject();
        } else {
            // An object encoder writes its members inside a JSON object that is opened and closed
            // around it.
            BaseEncoder objectEncoder = (FieldsEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
            } else {
                // A value encoder writes a bare value with no surrounding object, as ScalarEncoder
                // does.
                BaseEncoder valueEncoder = (PrimitiveEncoder) this.valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                } else if (value instanceof Enum) {
                    // An enum with no registered encoder is written as its constant name.
                    String name = ((Enum) value).name();
                    this.ensureOpen();
                    jsonWriter.value(name);
                } else {
                    // Any remaining value is wrapped in an object and handed to fallbackEncoder.
                    // With a MapEntryEncoder of kind 0, this step throws EncoderException.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(value, this);
                    jsonWriter.endObject();
                }
            }
        }
    }

    /**
     * With ignoreNulls true, a null value writes nothing. Otherwise the name is written followed
     * by the value, so field "a" with a null value gives either nothing or "a":null.
     */
    public final void encodeField(Object value, String name) throws IOException {
        boolean ignoreNulls = this.ignoreNullValues;
        JsonWriter jsonWriter = this.writer;
        if (ignoreNulls) {
            if (value != null) {
                this.ensureOpen();
                jsonWriter.name(name);
                this.encodeValue(value);
            }
        } else {
            this.ensureOpen();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                this.encodeValue(value);
            }
        }
    }

    /**
     * Throws IllegalStateException only when active is false.
     */
    public final void ensureOpen() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
