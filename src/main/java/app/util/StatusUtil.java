package app.util;

/** facestatus.FaceStatusHelper under the name FakeCalculatorActivity uses. */
public final class StatusUtil {
    public static void checkValid(int faceStatusCode, String name) {
        facestatus.FaceStatusHelper.requireValid(faceStatusCode, name);
    }

    public static String describe(int faceStatusCode) {
        return facestatus.FaceStatusHelper.describe(faceStatusCode);
    }
}
