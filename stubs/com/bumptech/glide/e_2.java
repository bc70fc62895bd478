// Stands in for an R8 bucket of library statics that app.runtime2.CacheKey calls: j is Objects.equal.
package com.bumptech.glide;

import java.util.Objects;

public final class e_2 {
    private e_2() {
    }

    public static boolean j(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
