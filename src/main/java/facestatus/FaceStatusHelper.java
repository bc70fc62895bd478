package facestatus;

import app.enums.UnboxedEnums;

public final class FaceStatusHelper {
    public static void requireValid(int faceStatusCode, String name) {
        UnboxedEnums.checkNotNull(faceStatusCode, name);
    }

    public static String describe(int faceStatusCode) {
        return UnboxedEnums.faceStatusName(faceStatusCode);
    }
}
