package runtime;

/** Kotlin's null checks under the names this package's callers use. */
public class NullChecks extends app.internal.Intrinsics {
    protected NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
