// Stand-in for Play Billing's internal immutable list under the obfuscated name play_billing.M0_2 (b: the empty one).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class M0_2 extends AbstractList<Object> {
    public static final M0_2 b = new M0_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
