// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;

public class p4_2 extends PushbackInputStream {
    public p4_2(Yp loader, Object descriptor) {
        super(new ByteArrayInputStream(new byte[0]));
    }
}
