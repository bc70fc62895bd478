// Stand-in for the Google Mobile Ads SDK's listener holder: listener (a), flag builder (b),
// needs-iteration-finished-event (c), released (d).
package o3;

import com.google.android.gms.internal.ads.s0_2;

public class i_2 {
    public Object a;
    public s0_2 b = new s0_2(1);
    public boolean c;
    public boolean d;
}
