// Stands in for firebase-encoders' FieldDescriptor (the library is not served here): a field name and its properties by annotation type.
package app.encoders;

import java.util.Map;

import encoders.FieldKey;

public class FieldDescriptor extends FieldKey {
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        super(name);
        this.properties = properties;
    }
}
