// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public measurement.VocFragment a;
}
