package support;

/** Kotlin's null checks under the names this package's callers use. */
public final class Checks extends app.internal.Intrinsics {
    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
