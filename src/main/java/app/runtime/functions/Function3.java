package app.runtime.functions;

/** kotlin.jvm.functions.Function3 under the name its implementers import. */
public interface Function3 extends kotlin.jvm.functions.Function3 {
}
