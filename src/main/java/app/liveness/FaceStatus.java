package app.liveness;

/**
 * The face status TeldaRenLiveness reports, passed around as an int code: code = ordinal + 1, 1 to
 * 17 (TeldaRenLiveness.onFaceStatus maps the SDK statuses to these codes).
 */
public enum FaceStatus {
    ST_UNKNOWN_OR_RECOGNIZING_STATUS,
    ST_PHASE_STATUS_DETECTING,
    ST_PHASE_STATUS_OCCLUSION_EYE,
    ST_PHASE_STATUS_OCCLUSION_NOSE,
    ST_PHASE_STATUS_OCCLUSION_MOUTH,
    ST_PHASE_STATUS_OCCLUSION_BROW,
    ST_PHASE_STATUS_EYES_CLOSED,
    ST_PHASE_STATUS_OUT_OF_ROI,
    ST_PHASE_STATUS_TOO_SMALL,
    ST_PHASE_STATUS_TOO_LARGE,
    ST_PHASE_STATUS_ANGLE_FAIL,
    ST_PHASE_STATUS_LOCATION_INVALID,
    ST_PHASE_STATUS_HEADPOSE_ANGLE_FAIL,
    ST_PHASE_STATUS_TOO_BLUR,
    ST_PHASE_STATUS_LIGHT_TOO_DIM,
    ST_PHASE_STATUS_LIGHT_OVER_EXPOSURE,
    ST_PHASE_STATUS_MULTIPLE_FACE;

    /**
     * Code 0 stands for no status (null); it and any other code outside 1..17 throw
     * NullPointerException.
     */
    public static FaceStatus of(int code) {
        FaceStatus[] all = values();
        if (code < 1 || code > all.length) {
            throw new NullPointerException("No face status for code " + code);
        }
        return all[code - 1];
    }
}
