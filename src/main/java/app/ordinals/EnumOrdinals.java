package app.ordinals;

import app.liveness.FaceStatus;

public final class EnumOrdinals {
    public static int ordinalOf(int faceStatusCode) {
        return FaceStatus.of(faceStatusCode).ordinal();
    }
}
