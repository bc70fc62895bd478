package j6;

/**
 * Kotlin's null checks under their obfuscated short names: a areEqual, c checkNotNull,
 * e checkNotNullExpressionValue, f checkNotNullParameter, k throwUninitializedPropertyAccessException.
 */
public class i_2 extends app.internal.Intrinsics {
    protected i_2() {
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void k(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
