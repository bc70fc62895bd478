/*
 * Wraps a silent face-liveness detector as one shared engine. prepare builds the detector once,
 * loading a licence and seven model files in parallel and passing their resolved paths into the
 * SDK configuration; start, feedFrame, restart, stop and release then drive it. The detector
 * reports back through the listener methods on this same object. These turn SDK face locations
 * into Rects, SDK status codes into the app's own codes and final results into JPEG byte arrays,
 * and forward each to the LivenessCallback stored by prepare. Shared state is the detector, the
 * callback, and the last seen status and face count. prepare must succeed before start or frames
 * have any effect, since every driving method does nothing while detector is null.
 */
package app.liveness;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;
import com.sensetime.ssidmobile.sdk.liveness.silent.OnSilentLivenessListener;
import com.sensetime.ssidmobile.sdk.liveness.silent.STException;
import com.sensetime.ssidmobile.sdk.liveness.silent.STSilentLivenessDetector;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.Location;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.SilentResult;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.ModelsConfig;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.SilentConfig;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.ThresholdConfig;

import concurrency.InitLock;

import convert.SdkEnums;

import enums.EnumNames;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import loader.ModelLoadTask;

import logging.SdkLogger;

public final class TeldaRenLiveness implements OnSilentLivenessListener, liveness.LivenessEngine {
    public static final String logTag;
    /**
     * Process-wide shared engine, created in the static initialiser and returned by getInstance.
     */
    public static final TeldaRenLiveness instance;
    /**
     * Receives rects, status codes and results; it is replaced on every prepare call and read
     * without locking by the listener methods.
     */
    public LivenessCallback callback;
    /**
     * Created anew by each init2 run, with one count per load task.
     */
    public CountDownLatch initLatch;
    public STSilentLivenessDetector detector;
    /**
     * Last face count seen from the SDK, with -1 meaning none yet; start resets it.
     */
    public int faceCount;
    /**
     * Last SDK status code seen, which onFaceStatus uses to report only changes. -982 is outside
     * every code the mapping knows, so resetting to it makes the next status get reported even if
     * it repeats the previous one.
     */
    public int faceStatus;

    /**
     * Bundled licence asset name, used only when the licence path given to init2 does not exist on
     * disk.
     */
    private static final String livenessKey = "SSID-3.0_5F88BC84-48A5-467A-877D-23A04DA3E19C.lic";
    /**
     * Model asset names; init2 loads them in this order into list slots 1 to 7, which must match
     * the order of the ModelsConfig builder calls.
     */
    private static final String livenessModelAlign = "KM_Align_occlusion_106_1.19.6.model";
    private static final String livenessModelAugust = "KM_August_Face_Gray_PPL_2.6.3_half_compression_v2_origin.model";
    private static final String livenessModelEyeState = "KM_eyestate_ppl_3.6.1_half_compression_v2_origin.model";
    private static final String livenessModelHeadPose = "KM_Headpose_106_ppl_2.3.0_half_compression_v2_origin.model";
    private static final String livenessModelHunter = "KM_Hunter_LargeFace_Gray_ppl_4.13.0_half_compression_v2_origin.model";
    private static final String livenessModelPageant = "KM_Pageant_88id_Fcfp32_ppl_1.0.7_half_compression_v2_origin.model";
    private static final String livenessModelLiveness = "KM_RGB_Liveness_General_Face_FP32_12.1.44_half_compression_v2_origin.model";

    static {
        InitLock lock = new InitLock(0);
        // Tag shared by every log line in this class.
        logTag = "TeldaRenLog ".concat(TeldaRenLiveness.class.getSimpleName());
        TeldaRenLiveness obj;
        synchronized (lock) {
            obj = new TeldaRenLiveness();
            obj.faceStatus = -982;
            obj.faceCount = -1;
        }
        instance = obj;
    }

    /**
     * Turns an SDK status code into its constant name, for log output only. Any code not listed,
     * including 0, gives the unknown label; for example 2007 gives the eyes-closed name and 26
     * gives the unknown one.
     */
    public static String describeStatus(int i_3) {
        if (i_3 == 33) return "ST_PHASE_STATUS_MULTIPLE_FACE";
        if (i_3 == 3002) return "ST_PHASE_STATUS_ANGLE_FAIL";
        if (i_3 == 3003) return "ST_PHASE_STATUS_LOCATION_INVALID";
        switch (i_3) {
            case 22: return "ST_PHASE_STATUS_HEADPOSE_ANGLE_FAIL";
            case 23: return "ST_PHASE_STATUS_TOO_BLUR";
            case 24: return "ST_PHASE_STATUS_LIGHT_TOO_DIM";
            case 25: return "ST_PHASE_STATUS_LIGHT_OVER_EXPOSURE";
        }
        switch (i_3) {
            case 2003: return "ST_PHASE_STATUS_OCCLUSION_EYE";
            case 2004: return "ST_PHASE_STATUS_OCCLUSION_NOSE";
            case 2005: return "ST_PHASE_STATUS_OCCLUSION_MOUTH";
            case 2006: return "ST_PHASE_STATUS_OCCLUSION_BROW";
            case 2007: return "ST_PHASE_STATUS_EYES_CLOSED";
            case 2008: return "ST_PHASE_STATUS_OUT_OF_ROI";
            case 2009: return "ST_PHASE_STATUS_TOO_SMALL";
            case 2010: return "ST_PHASE_STATUS_TOO_LARGE";
            default: return "ST_UNKNOWN_OR_RECOGNIZING_STATUS";
        }
    }

    /**
     * Wraps the loading of a named bundled file in a FutureTask whose result init2 reads as a
     * String path. The task runs only once it is submitted to an executor.
     */
    public final FutureTask createLoadTask(Context context, String str_2) {
        return new FutureTask(new ModelLoadTask(context, str_2, this, 3));
    }

    /**
     * Builds the detector synchronously, blocking the caller until all eight files are ready and
     * then assembling the config. Returns true only if the detector was constructed. Any failure
     * to load a file or to construct the detector is logged and gives false, with detector left
     * unassigned.
     */
    public final boolean init2(Context context, String str_2, float f_2, long j_2) {
        if (c1_2.d) {
            StringBuilder sb = new StringBuilder("liveness init() start detectedRate:");
            sb.append(f_2);
            sb.append(" minTime:");
            sb.append(j_2);
            sb.append(" licPath:");
            sb.append(str_2);
            Log.d(logTag, sb.toString());
        }

        ArrayList arrayList = new ArrayList();

        // Use the server licence file when present, otherwise the bundled one
        File file = new File(str_2);
        if (file.exists()) {
            // A licence file found on disk is passed as a File with the constant 4; otherwise the
            // bundled asset name goes through createLoadTask with the constant 3.
            arrayList.add(new FutureTask(new ModelLoadTask(file, context, this, 4)));
        } else {
            arrayList.add(createLoadTask(context, livenessKey));
        }
        
        arrayList.add(createLoadTask(context, livenessModelAlign));
        arrayList.add(createLoadTask(context, livenessModelAugust));
        arrayList.add(createLoadTask(context, livenessModelEyeState));
        arrayList.add(createLoadTask(context, livenessModelHeadPose));
        arrayList.add(createLoadTask(context, livenessModelHunter));
        arrayList.add(createLoadTask(context, livenessModelPageant));
        arrayList.add(createLoadTask(context, livenessModelLiveness));

        // One count per task, so eight in total.
        initLatch = new CountDownLatch(arrayList.size());

        // A cached pool starts a thread for each waiting task, so all eight loads can run at once.
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            newCachedThreadPool.submit((FutureTask) it.next());
        }

        try {
            CountDownLatch countDownLatch = this.initLatch;
            if (countDownLatch != null) {
                // Waits for the latch count to reach zero. An interrupt here is only logged, and
                // the code goes on to read the task results.
                countDownLatch.await();
            }
        } catch (InterruptedException e_3) {
            if (c1_2.d) {
                Log.e(logTag, "liveness init() mCountDownLatch.await() InterruptedException");
                e_3.printStackTrace();
            }
        }


        try {
            // Each get() blocks until its task finishes and throws ExecutionException if that load
            // failed. The indexes must follow the add order above, with the licence at 0.
            detector = new STSilentLivenessDetector(
                    context,
                    new SilentConfig.Builder()
                            .withLicensePath((String) ((FutureTask) arrayList.get(0)).get())
                            .withModelsConfig(
                                    new ModelsConfig.Builder()
                                            .withAlignModelPath((String) ((FutureTask) arrayList.get(1)).get())
                                            .withAugustModelPath((String) ((FutureTask) arrayList.get(2)).get())
                                            .withEyeStateModelPath((String) ((FutureTask) arrayList.get(3)).get())
                                            .withHeadPoseModelPath((String) ((FutureTask) arrayList.get(4)).get())
                                            .withHunterModelPath((String) ((FutureTask) arrayList.get(5)).get())
                                            .withPageantModelPath((String) ((FutureTask) arrayList.get(6)).get())
                                            .withLivenessModelPath((String) ((FutureTask) arrayList.get(7)).get())
                                            .build())
                            .withThresholdConfig(
                                    new ThresholdConfig.Builder()
                                            .withLivenessThreshold(f_2)
                                            .withMinDetectDuration(j_2)
                                            .withMultipleDetectEnable(false)
                                            .build())
                            .build(),
                    this
            );
            // SDK logging is switched off once construction succeeds, with SdkLogger as the sink.
            STSilentLivenessDetector.enableLog(false, new SdkLogger());
            return true;
        } catch (STException e2) {
            if (c1_2.d) {
                Log.e(logTag, "init() Liveness STException:" + e2.getLocalizedMessage());
                e2.printStackTrace();
            }
            return false;
        } catch (InterruptedException e3) {
            if (c1_2.d) {
                Log.e(logTag, "init() Liveness InterruptedException:" + e3.getLocalizedMessage());
                e3.printStackTrace();
            }
            return false;
        } catch (ExecutionException e4) {
            if (c1_2.d) {
                Log.e(logTag, "init() Liveness ExecutionException:" + e4.getLocalizedMessage());
                e4.printStackTrace();
            }
            return false;
        } catch (Exception e5) {
            if (c1_2.d) {
                Log.e(logTag, "init() Liveness Exception:" + e5.getLocalizedMessage());
                e5.printStackTrace();
            }
            return false;
        } finally {
            if (c1_2.d) {
                Log.d(logTag, "liveness init() Done");
            }
            // Runs on every exit path; shutdown lets submitted tasks finish but accepts no new
            // ones.
            newCachedThreadPool.shutdown();
        }
    }

    /**
     * Synchronized, so two concurrent callers cannot both build a detector. The callback is always
     * replaced, but the licence path, rate and minimum time only take effect when no detector
     * exists. A later call reuses the existing detector and returns true without checking them,
     * until release clears it.
     */
    public final synchronized boolean prepare(Context context, String serverLicFilePathStr, float detectedRate, long minTime, LivenessCallback livenessCb) {
        callback = livenessCb;

        boolean init = true;

        if (detector == null) {
            init = init2(
                    context,
                    serverLicFilePathStr,
                    detectedRate,
                    minTime
            );
            if (c1_2.d) {
                Log.d(logTag, "livenessDetectorReady create detector after ret:" + init);
            }
        } else if (c1_2.d) {
            Log.d(logTag, "livenessDetectorReady reuse detector");
        }

        return init;
    }

    /**
     * Hands one camera frame to the detector, with the value 4 converted by SdkEnums as the
     * format. Frames arriving before prepare or after release are dropped.
     */
    public final void feedFrame(byte[] data, int width, int height) {
        STSilentLivenessDetector b1 = detector;
        if (b1 != null) {
            b1.input(data, SdkEnums.toSdkValue(4), width, height);
        }
    }

    /**
     * Clears the last status, so the first status after the restart is reported even if unchanged.
     */
    public final void restart() {
        if (c1_2.d) {
            String str = "reStartLivenessDetector() checkNull:" + (detector != null);
            Log.d(logTag, str);
        }
        faceStatus = -982;
        STSilentLivenessDetector b1 = detector;
        if (b1 != null) {
            b1.reStart();
        }
    }

    /**
     * Frees the SDK resources and nulls the detector, so the next prepare builds a new one with
     * the settings it is given.
     */
    public final void release() {
        if (c1_2.d) {
            String str = "releaseLivenessTeldaRen() checkNull:" + (detector != null);
            Log.d(logTag, str);
        }
        STSilentLivenessDetector b1 = detector;
        if (b1 != null) {
            b1.release();
        }
        detector = null;
    }

    /**
     * Resets the face count and status, then applies the orientation before start is called on the
     * detector. The orientation value goes through SdkEnums before reaching the SDK.
     */
    public final void start(int orientation) {
        faceCount = -1;
        if (c1_2.d) {
            String str = "startLivenessDetector() checkNull:" + (detector != null);
            Log.d(logTag, str);
        }
        faceStatus = -982;
        STSilentLivenessDetector b1 = detector;
        if (b1 != null) {
            b1.setOrientation(SdkEnums.toSdkValue(orientation));
        }
        STSilentLivenessDetector b2 = detector;
        if (b2 != null) {
            b2.start();
        }
    }

    public static TeldaRenLiveness getInstance() {
        return instance;
    }

    @Override
    public final void stopDetection() {
        stop();
    }

    /**
     * Stops detection but keeps the detector, so start can run again without another prepare.
     */
    public final void stop() {
        if (c1_2.d) {
            String str = "stopLivenessTeldaRen checkIsNotNull:" + (detector != null);
            Log.d(logTag, str);
        }
        STSilentLivenessDetector b1 = detector;
        if (b1 != null) {
            b1.stop();
        }
    }


    @Override
    public final void onFaceCount(int count) {
        if (c1_2.d) {
            if (faceCount != count) {
                String str_3 = androidx.fragment.app.j_2.k(count, "onFaceCount:");
                Log.d(logTag, str_3);
            }
            faceCount = count;
        }
    }

    @Override
    public final void onFaceLocation(Location location) {
        LivenessCallback c = callback;
        if (c != null) {
            Rect rect = new Rect();
            rect.left = location.left;
            rect.right = location.right;
            rect.top = location.top;
            rect.bottom = location.bottom;
            c.onFaceRect(rect);
        }
    }

    @Override
    public final void onFaceStatus(int status) {
        String str = logTag;
        if (faceStatus != status) {
            try {
                // Stored before the callback runs, so a failing callback does not cause the same
                // status to be sent again.
                faceStatus = status;
                if (c1_2.d) {
                    StringBuilder sb = new StringBuilder("onFaceStatus:");
                    sb.append(status);
                    sb.append(" : ");
                    sb.append(describeStatus(status));
                    Log.d(str, sb.toString());
                }
                // Map the SDK status to the app's own status code
                int code;
                // Worked cases: 0 gives 2, 33 gives 17, 3002 gives 11 and 3003 gives 12. 22 to 25
                // give 13 to 16, 2003 to 2010 give 3 to 10, and anything else, such as 26, gives
                // 1.
                if (status != 0) {
                    if (status == 33) code = 17;
                    else if (status != 3002) {
                        if (status != 3003) {
                            switch (status) {
                                case 22: code = 13; break;
                                case 23: code = 14; break;
                                case 24: code = 15; break;
                                case 25: code = 16; break;
                                default:
                                    switch (status) {
                                        case 2003: code = 3; break;
                                        case 2004: code = 4; break;
                                        case 2005: code = 5; break;
                                        case 2006: code = 6; break;
                                        case 2007: code = 7; break;
                                        case 2008: code = 8; break;
                                        case 2009: code = 9; break;
                                        case 2010: code = 10; break;
                                        default: code = 1; break;
                                    }
                            }
                        } else code = 12;
                    } else code = 11;
                } else code = 2;

                if (c1_2.d) {
                    StringBuilder sb2 = new StringBuilder("onFaceStatus:");
                    sb2.append(status);
                    sb2.append(" -> ");
                    sb2.append(EnumNames.faceStatusName(code));
                    Log.d(str, sb2.toString());
                }
                LivenessCallback c = callback;
                if (c != null) {
                    c.onStatus(code);
                }
            } catch (Exception e) {
                if (c1_2.d) {
                    Log.e(str, "Exception onFaceStatus:" + status);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFailure(int errCode, SilentResult fullScreenImageClone) {
        String str = logTag;
        try {
            if (c1_2.d) {
                String errMsg;
                if (errCode == 0) errMsg = "OK";
                else if (errCode == 1) errMsg = "HACK";
                else if (errCode == 2) errMsg = "TIME_OUT";
                else if (errCode == 30) errMsg = "FACE_LOST";
                else errMsg = "Unknown";

                Log.i(str, new StringBuilder("onFailure:").append(errCode).append(" errMsg:").append(errMsg).append(" cbNull:").append(callback != null).toString());
                if ((fullScreenImageClone != null ? fullScreenImageClone.resultJPEGImage : null) != null && fullScreenImageClone.cropJPEGImage != null) {
                    Log.d(str, "onFailure JPEG.length:" + fullScreenImageClone.resultJPEGImage.length + " cropLen" + fullScreenImageClone.cropJPEGImage.length);
                }
            }
            if (fullScreenImageClone != null) {
                byte[] resultJPEG = (fullScreenImageClone.resultJPEGImage != null && !(fullScreenImageClone.resultJPEGImage.length == 0)) ? fullScreenImageClone.resultJPEGImage : null;
                byte[] cropJPEG = (fullScreenImageClone.cropJPEGImage != null && !(fullScreenImageClone.cropJPEGImage.length == 0)) ? fullScreenImageClone.cropJPEGImage : null;
                LivenessCallback c = callback;
                if (c != null) {
                    c.onResult(errCode, resultJPEG, cropJPEG);
                }
            } else {
                LivenessCallback c = callback;
                if (c != null) {
                    c.onResult(errCode, null, null);
                }
            }
        } catch (Exception e) {
            if (c1_2.d) {
                Log.e(str, "[Exception] onFailure:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onSuccess(SilentResult fullScreenImageClone) {
        String str = logTag;
        try {
            if (c1_2.d) {
                Log.d(str, new StringBuilder("onSuccess nullChk:").append(fullScreenImageClone != null).toString());
                if ((fullScreenImageClone != null ? fullScreenImageClone.resultJPEGImage : null) != null && fullScreenImageClone.cropJPEGImage != null) {
                    Log.d(str, "onSuccess JPEG.length:" + fullScreenImageClone.resultJPEGImage.length + " cropLen" + fullScreenImageClone.cropJPEGImage.length);
                }
            }
            LivenessCallback c = callback;
            if (c != null) {
                c.onResult(
                        0,
                        fullScreenImageClone != null ? fullScreenImageClone.resultJPEGImage : null,
                        fullScreenImageClone != null ? fullScreenImageClone.cropJPEGImage : null
                );
            }
        } catch (Exception e) {
            if (c1_2.d) {
                Log.e(str, "[Exception] onSuccess:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
