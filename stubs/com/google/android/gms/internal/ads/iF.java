// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer VideoFrameReleaseHelper); does nothing.
package com.google.android.gms.internal.ads;

public class iF {
    public long h;
    public long i;
}
