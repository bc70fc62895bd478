package app.lang;

/** kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under the name its subclasses import. */
public abstract class KotlinLambda extends kotlin.jvm.internal.Lambda {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
