package app.future;

/**
 * Receives either the result of an operation or the cause of its failure.
 */
public interface ChainingCallback {
    /**
     * Called with the cause of a failure.
     *
     * @param t The throwable.
     */
    void onFailure(Throwable t);

    /**
     * Called with the result of a success.
     *
     * @param result The result.
     */
    void onSuccess(Object result);
}
