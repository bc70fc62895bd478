package L6;

/** kotlin.random.Random under its obfuscated name: c is Random.Default, c(until) its nextInt(until). */
public final class a_2 {
    public static final a_2 c = new a_2();

    public int c(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
