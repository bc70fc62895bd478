// Stands in for firebase-encoders' ObjectEncoder under the name app.json uses; it is app.encoders.ObjectEncoder too.
package encoders;

import app.encoders.ObjectEncoder;

public interface FieldsEncoder extends BaseEncoder, ObjectEncoder {
}
