package app.functions;

/** kotlin.jvm.functions.Function1 under the name its implementers import. */
public interface ParamAction extends kotlin.jvm.functions.Function1 {
}
