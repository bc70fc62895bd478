package app.enums;

import app.liveness.FaceStatus;

public final class UnboxedEnums {
    /**
     * A face status code of 0 is a null status: throws NullPointerException naming the parameter.
     */
    public static void checkNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static String faceStatusName(int code) {
        return FaceStatus.of(code).name();
    }
}
