package functions;

/** kotlin.jvm.functions.Function0 under the name its implementers import. */
public interface Action extends kotlin.jvm.functions.Function0 {
}
