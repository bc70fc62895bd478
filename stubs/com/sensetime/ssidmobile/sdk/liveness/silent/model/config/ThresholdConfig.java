// Stand-in for the SenseTime SSID SDK's ThresholdConfig (the SDK itself can't be had): the detection thresholds and
// switches. Only liveness threshold, minimum duration and multiple-face detection are set by the app; the rest keep
// the stand-in's defaults (checks off, thresholds 0).
package com.sensetime.ssidmobile.sdk.liveness.silent.model.config;

public class ThresholdConfig {
    private final Builder b;

    private ThresholdConfig(Builder b) {
        this.b = b;
    }

    public boolean isAngleEnable() { return b.angleEnable; }
    public boolean isBrowOcclusionEnable() { return b.browOcclusionEnable; }
    public boolean isEyeOcclusionEnable() { return b.eyeOcclusionEnable; }
    public boolean isMouthOcclusionEnable() { return b.mouthOcclusionEnable; }
    public boolean isMouthOpenEnable() { return b.mouthOpenEnable; }
    public long getMinDetectDuration() { return b.minDetectDuration; }
    public float getOverDarkThreshold() { return b.overDarkThreshold; }
    public float getOverGlareThreshold() { return b.overGlareThreshold; }
    public float getBlurThreshold() { return b.blurThreshold; }
    public float getLivenessThreshold() { return b.livenessThreshold; }
    public boolean isMultipleDetectEnable() { return b.multipleDetectEnable; }

    public static class Builder {
        private boolean angleEnable, browOcclusionEnable, eyeOcclusionEnable, mouthOcclusionEnable, mouthOpenEnable;
        private long minDetectDuration;
        private float overDarkThreshold, overGlareThreshold, blurThreshold, livenessThreshold;
        private boolean multipleDetectEnable;

        public Builder withLivenessThreshold(float v) { livenessThreshold = v; return this; }
        public Builder withMinDetectDuration(long v) { minDetectDuration = v; return this; }
        public Builder withMultipleDetectEnable(boolean v) { multipleDetectEnable = v; return this; }

        public ThresholdConfig build() {
            return new ThresholdConfig(this);
        }
    }
}
