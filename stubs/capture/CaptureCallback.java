// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package capture;

import com.google.android.gms.internal.ads.Ms;

import failures.CaptureFailure;

public class CaptureCallback {
    public void onCompleted(Ms result) {
    }

    public void onFailed(CaptureFailure failure) {
    }
}
