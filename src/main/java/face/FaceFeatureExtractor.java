package face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.sensetime.ssidmobile.sdk.liveness.silent.STException;
import com.sensetime.ssidmobile.sdk.verify.VerifyDetector;

/**
 * Wraps the SenseTime verify detector: turns a face crop into a feature string and compares two
 * features (similarity 0..1). Without a detector (its licence refused) there is no feature and
 * the similarity is 0.
 */
public class FaceFeatureExtractor {
    private static final String TAG = "FaceFeatureExtractor";

    public VerifyDetector detector;

    public final VerifyDetector getVerifyDetector() {
        return detector;
    }

    public final void init(Context context, String licensePath) {
        try {
            detector = new VerifyDetector(context, licensePath);
        } catch (STException e) {
            Log.e(TAG, "init VerifyDetector failed: " + e.getMessage());
            detector = null;
        }
    }

    public final void initialize(Context context, String licensePath) {
        init(context, licensePath);
    }

    public final String extract(Bitmap image) {
        VerifyDetector d = detector;
        if (d == null) {
            return null;
        }
        try {
            return d.extractFeature(image);
        } catch (STException e) {
            Log.e(TAG, "extract failed: " + e.getMessage());
            return null;
        }
    }

    public final String extractFeature(Bitmap image) {
        return extract(image);
    }

    public final float compare(String registered, String feature) {
        VerifyDetector d = detector;
        if (d == null || registered == null || registered.isEmpty() || feature == null || feature.isEmpty()) {
            return 0f;
        }
        try {
            return d.compare(registered, feature);
        } catch (STException e) {
            Log.e(TAG, "compare failed: " + e.getMessage());
            return 0f;
        }
    }

    public final float compareFeature(String registered, String feature) {
        return compare(registered, feature);
    }

    public final float compareSimilarity(String registered, String feature) {
        return compare(registered, feature);
    }
}
