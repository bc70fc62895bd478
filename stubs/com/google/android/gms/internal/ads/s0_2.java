// Stand-in for the Google Mobile Ads SDK's flag-set builder (its copy of ExoPlayer's FlagSet.Builder);
// b() builds the flags added so far. The ads SDK is not served.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class s0_2 {
    public final int kind;
    public final List<Integer> flags = new ArrayList<>();

    public s0_2(int kind) {
        this.kind = kind;
    }

    public Object b() {
        return new ArrayList<>(flags);
    }
}
