// Stands in for a library internal that app.runtime2's merged classes receive as a handler's context; it holds nothing.
package core;

public class HandlerContext {
}
