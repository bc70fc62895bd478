package j6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under its obfuscated name: a(Class) gives the Kotlin class. */
public final class o_2 {
    private o_2() {
    }

    public static Named a(Class<?> javaClass) {
        return new Named(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** A Kotlin class; b() is its simple name. */
    public static final class Named {
        public final KClass<?> kotlinClass;

        Named(KClass<?> kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        public String b() {
            return kotlinClass.getSimpleName();
        }
    }
}
