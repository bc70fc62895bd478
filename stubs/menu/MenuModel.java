// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package menu;

import android.view.MenuItem;

public class MenuModel {
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }
}
