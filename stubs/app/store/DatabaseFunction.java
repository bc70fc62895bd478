// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.store;

public interface DatabaseFunction {
    Object invoke(Object db);
}
