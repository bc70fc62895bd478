// Stand-in for the Google Mobile Ads SDK's bundled listener set (its copy of ExoPlayer's ListenerSet):
// the listener holders (U), the iteration-finished event (T) and the handler wrapper (c). The ads SDK is not served.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArraySet;

public class hm {
    public Object U = new CopyOnWriteArraySet<o3.i_2>();
    public Object T;
    public Object c;
}
