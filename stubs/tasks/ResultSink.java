// Stand-in for Google Play services' TaskCompletionSource setters (setResult/setException) under the invented name tasks.ResultSink.
package tasks;

public interface ResultSink {
    void setResult(Object result);

    void setError(Exception error);
}
