package functions;

/** kotlin.jvm.functions.Function2 under the name its implementers import. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
