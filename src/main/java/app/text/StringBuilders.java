package app.text;

/** Starts a StringBuilder with the given parts appended in order (the compiler's string concatenation). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
