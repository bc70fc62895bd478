// Stands in for firebase-encoders' ValueEncoder under the name app.json uses; it is app.encoders.ValueEncoder too.
package encoders;

import app.encoders.ValueEncoder;

public interface PrimitiveEncoder extends BaseEncoder, ValueEncoder {
}
