// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package futures;

public class ResultFuture {
    public boolean set(Object value) {
        return true;
    }

    public boolean setException(Throwable error) {
        return true;
    }
}
