// Stand-in for the SenseTime SSID SDK's SilentConfig (the SDK itself can't be had): the licence file, model paths and
// thresholds handed to the detector. The licence text is read as is; checking it is the SDK's native Launcher.soxun.
package com.sensetime.ssidmobile.sdk.liveness.silent.model.config;

import com.sensetime.ssidmobile.sdk.liveness.silent.STException;
import com.sensetime.ssidmobile.sdk.liveness.silent.StreamReader;

import java.io.FileInputStream;
import java.io.IOException;

public class SilentConfig {
    private final String licensePath;
    private final ModelsConfig modelsConfig;
    private final ThresholdConfig thresholdConfig;

    private SilentConfig(Builder builder) {
        this.licensePath = builder.licensePath;
        this.modelsConfig = builder.modelsConfig;
        this.thresholdConfig = builder.thresholdConfig;
    }

    public String getLicenseContent() throws STException {
        try {
            return StreamReader.readStream(new FileInputStream(licensePath));
        } catch (IOException e) {
            throw new STException(e.getLocalizedMessage(), 2);
        }
    }

    public ModelsConfig getModelsConfig() {
        return modelsConfig;
    }

    public ThresholdConfig getThresholdConfig() {
        return thresholdConfig;
    }

    public boolean isMultipleDetectEnable() {
        return thresholdConfig.isMultipleDetectEnable();
    }

    public static class Builder {
        private String licensePath;
        private ModelsConfig modelsConfig;
        private ThresholdConfig thresholdConfig = new ThresholdConfig.Builder().build();

        public Builder withLicensePath(String path) {
            this.licensePath = path;
            return this;
        }

        public Builder withModelsConfig(ModelsConfig config) {
            this.modelsConfig = config;
            return this;
        }

        public Builder withThresholdConfig(ThresholdConfig config) {
            this.thresholdConfig = config;
            return this;
        }

        public SilentConfig build() {
            return new SilentConfig(this);
        }
    }
}
