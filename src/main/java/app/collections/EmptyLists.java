package app.collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's shared empty list (emptyList()) under the name the billing coroutine reads. */
public final class EmptyLists {
    public static final List<Object> EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
