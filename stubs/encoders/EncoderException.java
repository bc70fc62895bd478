// Stands in for firebase-encoders' EncodingException under the name app.json uses.
package encoders;

import app.encoders.EncodingException;

public class EncoderException extends EncodingException {
    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
