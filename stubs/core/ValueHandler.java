// Stands in for a library internal that app.runtime2's merged classes implement (a value handler with a context); it declares only the callback.
package core;

public interface ValueHandler {
    void handle(Object obj, HandlerContext context);
}
