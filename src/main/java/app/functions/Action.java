package app.functions;

/** kotlin.jvm.functions.Function0 (through functions.Action, which the lazies take) under the name its implementers import. */
public interface Action extends functions.Action {
}
