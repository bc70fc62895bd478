// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package com.google.android.gms.internal.measurement;

import java.nio.MappedByteBuffer;

public class h1_2 {
    public static Object v(MappedByteBuffer buffer) {
        return null;
    }
}
