// Stand-in for the SenseTime SSID SDK's ModelsConfig (the SDK itself can't be had): the seven model file paths.
package com.sensetime.ssidmobile.sdk.liveness.silent.model.config;

public class ModelsConfig {
    private final Builder b;

    private ModelsConfig(Builder b) {
        this.b = b;
    }

    public String getHunterModelPath() { return b.hunter; }
    public String getAugustModelPath() { return b.august; }
    public String getAlignModelPath() { return b.align; }
    public String getHeadPoseModelPath() { return b.headPose; }
    public String getPageantModelPath() { return b.pageant; }
    public String getEyeStateModelPath() { return b.eyeState; }
    public String getLivenessModelPath() { return b.liveness; }

    public static class Builder {
        private String hunter, august, align, headPose, pageant, eyeState, liveness;

        public Builder withHunterModelPath(String p) { hunter = p; return this; }
        public Builder withAugustModelPath(String p) { august = p; return this; }
        public Builder withAlignModelPath(String p) { align = p; return this; }
        public Builder withHeadPoseModelPath(String p) { headPose = p; return this; }
        public Builder withPageantModelPath(String p) { pageant = p; return this; }
        public Builder withEyeStateModelPath(String p) { eyeState = p; return this; }
        public Builder withLivenessModelPath(String p) { liveness = p; return this; }

        public ModelsConfig build() {
            return new ModelsConfig(this);
        }
    }
}
