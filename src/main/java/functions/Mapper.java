package functions;

/** androidx.arch.core.util.Function (apply) under the name its implementers import. */
public interface Mapper extends androidx.arch.core.util.Function {
}
