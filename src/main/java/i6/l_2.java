package i6;

/**
 * kotlin.jvm.functions.Function1 under its obfuscated name. Some implementers name the call b,
 * others invoke; each name calls the other, and an implementer overrides one of them.
 */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    default Object b(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
