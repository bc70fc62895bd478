// Stands in for the side sheet behaviour's internals (its drag helper, state and state setter) that
// RunnableTask (a merged class) references; it does nothing here.
package app.sidesheet;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
    }
}
