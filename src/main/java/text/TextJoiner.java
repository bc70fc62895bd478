package text;

/** Ends a toString: appends the last value and the closing text. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
