// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package menu;

public class MenuPopup {
    public boolean closingImmediately;
}
