// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class q4_2 {
    public q4_2(p4_2 stream, boolean b, boolean u, long t, boolean c) {
    }
}
