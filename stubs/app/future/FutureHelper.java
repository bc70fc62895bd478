// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.future;

import java.util.concurrent.Executor;
import app.result.ResultFuture;

public class FutureHelper {
    public static ResultFuture immediate(Object value) {
        return new ImmediateFuture(value, 0);
    }

    public static ResultFuture transform(ForwardingFuture input, AsyncFunction function, Executor executor) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void addCallback(ResultFuture future, Object callback, Executor executor) {
    }
}
