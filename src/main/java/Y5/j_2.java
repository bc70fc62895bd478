package Y5;

import java.util.Arrays;
import java.util.List;

/** Kotlin's collection builders under their obfuscated name: M is listOf(vararg). */
public final class j_2 {
    public static <T> List<T> M(T[] elements) {
        return Arrays.asList(elements);
    }
}
