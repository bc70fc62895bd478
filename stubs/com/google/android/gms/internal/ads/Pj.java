// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class Pj {
    public java.util.Map a = new java.util.concurrent.ConcurrentHashMap();

    public void a(java.util.Map params, boolean flag) {
    }
}
