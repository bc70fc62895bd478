package functions;

/** kotlin.jvm.functions.Function1 under the name its implementers import. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
