package i6;

/** kotlin.jvm.functions.Function0 under the name its implementers import. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
