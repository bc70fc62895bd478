// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package db;

public class SqlDatabase {
    public void checkThread() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
