package app.core.registry;

import app.auth.AuthResult;
import app.auth.AuthRule;
import app.cache.ClassCache;
import headers.HeaderSpec;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassRegistry {
    /**
     * Fallback result whose class slots are all Object.class, with a single rule holding no
     * entries and HeaderSpec(0).
     */
    public static final AuthResult DEFAULT;
    public final ClassCache cache;
    public final AtomicReference reference;

    static {
        Class cls = Object.class;
        DEFAULT = new AuthResult(cls, cls, cls, Collections.singletonList(new AuthRule(cls, cls, cls, Collections.emptyList(), new HeaderSpec(0), null)), null);
    }

    public ClassRegistry() {
        ClassCache protocolLoader = new ClassCache(0);
        // Starts holding null.
        this.reference = new AtomicReference();
        this.cache = protocolLoader;
    }
}
