// Stand-in for the Google Mobile Ads SDK's handler wrapper; a is the wrapped Handler.
package o3;

import android.os.Handler;

public class s_2 {
    public Handler a;
}
