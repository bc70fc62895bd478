/*
 * A detector handle that dlxvf configures with model paths and threshold settings; after that, its
 * public methods drive it. SilentLivenessServer.start2 builds it through the config constructor
 * with detectMode 0, then registers itself through setSilentPhaseStatusListener. release overrides
 * the STHandler method.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import com.sensetime.ssidmobile.sdk.liveness.silent.model.Locations;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.STImageOrientation;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.STPixelFormat;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.SilentResult;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.ModelsConfig;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.ThresholdConfig;

public final class SilentDetector extends STHandler {
    /**
     * This is an instance field, not a static one, so each detector has its own copy;
     * mDetectTimeout starts at the same 3000.
     */
    public final int DEFAULT_DETECT_TIMEOUT=3000;
    public int mDetectTimeout=DEFAULT_DETECT_TIMEOUT;

    /**
     * Declares no methods; it is a marker type that SilentLivenessServer implements so it can
     * register itself with the detector.
     */
    public interface SilentPhaseStatusListener{

    }

    public SilentPhaseStatusListener mSilentPhaseStatusListener;

    public native void setSilentPhaseStatusListener(SilentPhaseStatusListener listener);
    public native void kusxi();

    public native void aiirb(int value);
    private native void changePhaseStatus(int status);
    public native void uliqx(int left,int top,int right,int bottom);
    /**
     * Makes no dlxvf call, unlike the config constructor.
     */
    public SilentDetector(){

    }
    public SilentDetector(ModelsConfig modelsConfig, ThresholdConfig thresholdConfig, int detectMode)
            throws STException {
        // Arguments are positional and must stay in dlxvf's parameter order: seven model paths,
        // detectMode, five enable flags, the minimum duration, four float thresholds, then the
        // multiple-detect flag. A null config throws NullPointerException before dlxvf runs, and
        // any STException from dlxvf propagates out.
        this.dlxvf(modelsConfig.getHunterModelPath(), modelsConfig.getAugustModelPath(),
                modelsConfig.getAlignModelPath(), modelsConfig.getHeadPoseModelPath(),
                modelsConfig.getPageantModelPath(), modelsConfig.getEyeStateModelPath(),
                modelsConfig.getLivenessModelPath(),detectMode,thresholdConfig.isAngleEnable(),
                thresholdConfig.isBrowOcclusionEnable(),thresholdConfig.isEyeOcclusionEnable(),
                thresholdConfig.isMouthOcclusionEnable(),thresholdConfig.isMouthOpenEnable(),
                thresholdConfig.getMinDetectDuration(),thresholdConfig.getOverDarkThreshold(),
                thresholdConfig.getOverGlareThreshold(),thresholdConfig.getBlurThreshold(),
                thresholdConfig.getLivenessThreshold(),thresholdConfig.isMultipleDetectEnable());
    }

    private native void dlxvf(String hunterModelPath, String augustModelPath,
                        String alignModelPath, String headPoseModelPath, String pageantModelPath,
                        String eyeStateModelPath, String livenessModelPath,int detectMode,
                        boolean angleEnable, boolean browOcclusionEnable, boolean eyeOcclusionEnable,
                        boolean mouthOcclusionEnable,boolean mouthOpenEnable,
                        long minDetectDuration,float overDarkThreshold,float overGlareThreshold,
                        float blurThreshold, float livenessThreshold, boolean multipleDetectEnable
                        ) throws STException;

    public native void jghhecho(@STImageOrientation int orientation);
    public native void otthh(int value);
    public native void lhetc() throws STException;

    public native void howvi(float value);
    public native void ytniw();
    @Override
    public native void release();
    public native int xbxwy();
    public native Locations bropf(byte[] imageData, @STPixelFormat int pixelFormat, int imageWidth,
                                   int imageHeight) throws STException;
    public native void onSuccess();
    public native void onFailure();
    public native SilentResult qzshw(boolean isNow);
}
