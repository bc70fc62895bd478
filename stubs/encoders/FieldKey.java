// Stands in for firebase-encoders' FieldDescriptor name part under the name app.json uses; app.encoders.FieldDescriptor extends it.
package encoders;

public class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}
