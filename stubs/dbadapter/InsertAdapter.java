// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package dbadapter;

public class InsertAdapter {
    public void insert(Object entity) {
    }
}
