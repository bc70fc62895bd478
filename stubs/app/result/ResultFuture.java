// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.result;

public abstract class ResultFuture implements listenable.ObservableFuture {
}
