package text;

/** String concatenation helper (an R8 outline): joins the parts in order. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
