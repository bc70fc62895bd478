// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.bumptech.glide.manager;

public class r_2 {
    public static void o(r_2 value) {
    }
}
