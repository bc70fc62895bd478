package functions;

/** kotlin.jvm.functions.Function2 under the name its implementers import. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
