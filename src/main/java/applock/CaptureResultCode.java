/*
 * Outcome codes for a capture; a new CaptureResult starts at FAIL_UNKNOWN.
 */
package applock;

public enum CaptureResultCode {
    SUCCESS,
    FAIL_SSID_INITIALIZE,
    FAIL_EXTRACT_FEATURE,
    FAIL_HACK,
    FAIL_TIME_OUT,
    FAIL_NOT_FIND_FACE_IMAGE,
    FAIL_UNKNOWN
}
