package support;

/** kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under the name its subclasses import. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
