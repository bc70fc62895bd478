// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package ads;

public class AdRequestConfig {
    public Object spec;
}
