// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package menu;

public class MenuInfo {
    public androidx.appcompat.view.menu.MenuBuilder menu;
}
