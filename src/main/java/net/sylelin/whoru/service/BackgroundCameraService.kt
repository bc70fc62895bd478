/*
 * Runs camera-based authentication as a foreground service. `onCreate` picks a path from the
 * `settings_selected_main_auth` preference: a nonzero value starts the CameraX provider and hands
 * it to `CameraStartTask` on the main executor, while zero launches `LivenessInitTask` on a
 * background dispatcher. Detection results arrive through the `LivenessListener` callbacks.
 * `onDetectState` starts `FeatureExtractTask` on success or `SaveFailedImageCoroutine` on failure,
 * both tied to `lifecycleScope`. `onStartCommand` creates the notification channel and promotes
 * the service to the foreground. `onTaskRemoved` and `onDestroy` both unbind the camera, stop and
 * release the liveness engine, and destroy the detector.
 */
package net.sylelin.whoru.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.camera.CameraStartTask
import app.camera.FeatureExtractTask
import app.camera.LivenessInitTask
import app.camera.SaveFailedImageCoroutine
import app.camera.SingleThreadExecutorFactory
import com.google.android.gms.internal.measurement.c1_2
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import face.FaceFeatureExtractor
import handlers.ForegroundStarter
import handlers.LogHelper
import kotlin.jvm.internal.Ref
import liveness.LivenessEngine
import liveness.LivenessListener
import logging.LogTags
import notify.NotificationBuilder
import prefs.PreferenceStore

class BackgroundCameraService : LifecycleService(), LivenessListener {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Not assigned in this file; teardown unbinds it and sets it to null.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var frameBuffer: ByteArray? = null
    var frameCount = 0
    var frameIndex = 0
    /**
     * Teardown destroys its `verifyDetector` and clears this reference.
     */
    var detector: FaceFeatureExtractor? = null

    private val scope by lazy(SingleThreadExecutorFactory.instance)

    /**
     * 카메라 감지 결과 callBack
     */
    override fun onDetectState(resultCode: Int, byteArray: ByteArray?, frame: ByteArray?) {
        Log.d(
            LogTags.tagOf(this),
            "onDetectState: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
            ">> resultCode:${resultCode}"
        )

        // Read on every callback with a default of "". The value is passed to `FeatureExtractTask`
        // alongside the frame.
        val damoDbName = PreferenceStore(16).get("", "app_state_register_face_feature") as String

        // Success requires `resultCode` 0 and both arrays non-null. For example, code 0 with a
        // null frame takes the failure branch and saves a failed image with code 0.
        if (resultCode == 0 && frame != null && byteArray != null) {  // 감지 성공이면
            // Launched in `lifecycleScope`, so the extraction is cancelled if the service is
            // destroyed before it finishes.
            CoroutineLauncher.launch(
                lifecycleScope,
                DispatcherProvider.background,
                0,
                FeatureExtractTask(this, frame, damoDbName, byteArray, resultCode, null),
                2
            )

        } else {  // 감지 실패 이면
            // 실패 사유 출력
            Log.d(LogTags.tagOf(this), ">> onDetectState: Stopped reason:${resultCode}")

            // Also bound to `lifecycleScope`. The nonzero `resultCode` is passed through so the
            // saved image is associated with the failure reason.
            CoroutineLauncher.launch(
                lifecycleScope,
                DispatcherProvider.background,
                0,
                SaveFailedImageCoroutine(this, resultCode, null),
                2
            )
        }
    }

    /**
     * 얼굴 위치 callBack
     */
    override fun onFaceRectChanged(rect: Rect) {
        // The rect is neither stored nor used; the body only logs the calling thread when the flag
        // is set.
        if (c1_2.d) {
            LogHelper.logFlag(
                "onLivenessFaceLocation: isMain?: ",
                LogTags.tagOf(this),
                Looper.myLooper() == Looper.getMainLooper()
            )
        }
    }

    /**
     * 카메라 감지 상태 callBack
     * @param faceStatus 감지 상태 번호 (1~17)
     */
    override fun onLivenessFaceStatus(faceStatus: Int) {
        // Each listed status only writes a log line; no service state changes here.
        if (c1_2.d) {
            when (faceStatus) {
                1 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:-1(ST_UNKNOWN_OR_RECOGNIZING_STATUS)")

                2 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2000(ST_PHASE_STATUS_DETECTING)")

                3 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2003(ST_PHASE_STATUS_OCCLUSION_EYE)")

                4 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2004(ST_PHASE_STATUS_OCCLUSION_NOSE)")

                5 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2005(ST_PHASE_STATUS_OCCLUSION_MOUTH)")

                6 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2006(ST_PHASE_STATUS_OCCLUSION_BROW)")

                7 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2007(ST_PHASE_STATUS_EYES_CLOSED)")

                8 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2008(ST_PHASE_STATUS_OUT_OF_ROI)")

                9 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2009(ST_PHASE_STATUS_TOO_SMALL)")

                10 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:2010(ST_PHASE_STATUS_TOO_LARGE)")

                11 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:3002(ST_PHASE_STATUS_ANGLE_FAIL)")

                12 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:3003(ST_PHASE_STATUS_LOCATION_INVALID)")

                13 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:22(ST_PHASE_STATUS_HEADPOSE_ANGLE_FAIL)")

                14 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:23(ST_PHASE_STATUS_TOO_BLUR)")

                15 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:24(ST_PHASE_STATUS_LIGHT_TOO_DIM)")

                16 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:25(ST_PHASE_STATUS_LIGHT_OVER_EXPOSURE)")

                17 -> Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: isMain?: ${Looper.myLooper() == Looper.getMainLooper()}\n" +
                        "status:33(ST_PHASE_STATUS_MULTIPLE_FACE)")

                else -> throw NullPointerException()
            }
        }
    }

    /**
     * 카메라 감지 서비스 시작
     */
    override fun onCreate() {
        super.onCreate()

        // 손가락으로 할 경우
        if((PreferenceStore(16).get(0, "settings_selected_main_auth") as Number).toInt() != 0) {
            Log.d(LogTags.tagOf(this), "onCreate: finger auth")
            // 카메라 초기화 리스너 등록
            val maybePreview = Ref.ObjectRef<Bitmap?>()
            // Captured before the provider is requested and passed to `CameraStartTask`.
            val cameraStartMillis = System.currentTimeMillis()

            // Returns a future, so the listener runs only when the provider is ready, on
            // `mainExecutor`.
            val cameraController = ProcessCameraProvider.getInstance(this)

            cameraController.addListener(
                CameraStartTask(
                    this, cameraController, cameraStartMillis, maybePreview, 0
                ),
                mainExecutor
            )
        }
        else {
            // liveness detector 초기화 코루틴 시작
            CoroutineLauncher.launch(
                lifecycleScope,
                DispatcherProvider.background,
                0,
                LivenessInitTask(this, null),
                2
            )
            Log.d(LogTags.tagOf(this), "onCreate: 이건?")
        }


    }

    /**
     * 카메라 감지 서비스 시작
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(LogTags.tagOf(this), "BackgroundCameraService:: onStartCommand::")
        val channelId = "CameraNotificationChannel"
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Runs on every start command; calling it again with the same id does not create a second
        // channel.
        val channel = NotificationChannel(
            channelId, "Camera service", NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val nb = NotificationBuilder(this, channelId).apply {
            // 제목을 설정
            contentTitle = NotificationBuilder.limitLength("카메라 동작")
            // 내용을 설정
            contentText = NotificationBuilder.limitLength("인식중입니다...")
            notification.icon = android.R.drawable.ic_menu_camera
        }

        // On API 33 and above, promotion goes through `ForegroundStarter`. Below that,
        // `startForeground` uses notification id 2000.
        if (Build.VERSION.SDK_INT >= 33) {
            ForegroundStarter.start(this, nb.build())
        } else {
            startForeground(2000, nb.build())
        }

        Log.d(LogTags.tagOf(this), "onStartCommand: 시작되었나?")
        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * 어플 종료 시 동작
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Performs the same teardown as `onDestroy`, so it can run twice. By the second run
        // `cameraProvider` and `detector` are already null, and only the `LivenessEngine` calls
        // repeat.
        super.onTaskRemoved(rootIntent)
        // Releases every CameraX use case bound through the provider so the camera is freed for
        // other apps.
        cameraProvider?.unbindAll()
        cameraProvider = null
        LivenessEngine.instance.run {
            stopDetection()
            release()
        }
        detector?.verifyDetector?.destroy()
        detector = null
    }

    /**
     * 서비스 종료 시 동작
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraProvider?.unbindAll()
        cameraProvider = null
        LivenessEngine.instance.run {
            stopDetection()
            release()
        }
        detector?.verifyDetector?.destroy()
        detector = null
    }
}
