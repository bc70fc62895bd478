package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import app.core.base.LogTags
import app.handlers.AnalyzerTask
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.Ref
import net.sylelin.whoru.service.BackgroundCameraService
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

/**
 * Runs when the camera provider is ready (fingerprint mode, no liveness): binds a front-camera
 * analysis at 480x640 to the service and keeps the latest frame, as NV21 in the service and as a
 * Bitmap in preview.
 */
class CameraStartTask(
    val service: BackgroundCameraService,
    val future: ListenableFuture<ProcessCameraProvider>,
    val startTime: Long,
    val preview: Ref.ObjectRef<Bitmap?>,
    val kind: Int
) : Runnable {
    override fun run() {
        bindFrontAnalysis(service, future, startTime) { nv21, width, height ->
            val stream = ByteArrayOutputStream()
            YuvImage(nv21, ImageFormat.NV21, width, height, null)
                .compressToJpeg(Rect(0, 0, width, height), 80, stream)
            val bytes = stream.toByteArray()
            preview.element = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}

/**
 * Once the provider is ready, binds a front-camera analysis at 480x640 to the service: each frame,
 * as NV21, is kept in the service and handed to onFrame. Returns the analysis, or null when binding
 * failed (logged).
 */
internal fun bindFrontAnalysis(
    service: BackgroundCameraService,
    future: ListenableFuture<ProcessCameraProvider>,
    startTime: Long,
    onFrame: (ByteArray, Int, Int) -> Unit
): ImageAnalysis? {
    try {
        val provider = future.get()
        service.cameraProvider = provider
        Log.d(LogTags.tag(service), "카메라 준비 소요시간: ${System.currentTimeMillis() - startTime}ms")
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(480, 640))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
        analysis.setAnalyzer(Executors.newSingleThreadExecutor()) { image ->
            try {
                val nv21 = AnalyzerTask.toNv21(image)
                service.frameBuffer = nv21
                service.frameCount++
                onFrame(nv21, image.width, image.height)
            } finally {
                image.close()
            }
        }
        provider.unbindAll()
        provider.bindToLifecycle(service, CameraSelector.DEFAULT_FRONT_CAMERA, analysis)
        return analysis
    } catch (e: Exception) {
        Log.e(LogTags.tag(service), "Use case binding failed", e)
        return null
    }
}
