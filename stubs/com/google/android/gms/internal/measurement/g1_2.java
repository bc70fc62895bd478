// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.measurement;

public class g1_2 {
    public g1_2(Object completer, int kind, Object target) {
    }
}
