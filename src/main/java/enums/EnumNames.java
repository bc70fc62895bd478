package enums;

import app.liveness.FaceStatus;

public class EnumNames {
    public static String faceStatusName(int code) {
        return FaceStatus.of(code).name();
    }
}
