// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.work;

public class WorkDispatcher {
    public Object executor;
}
