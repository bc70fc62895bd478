// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
