package i6;

/** kotlin.jvm.functions.Function1 under the name its implementers import. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
}
