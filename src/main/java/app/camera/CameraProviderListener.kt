package app.camera

import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import app.core.base.LogTags
import app.handlers.AnalyzerTask
import app.liveness.TeldaRenLiveness
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.Ref
import net.sylelin.whoru.service.BackgroundCameraService
import java.util.concurrent.Executors

/**
 * Runs when the camera provider is ready (face mode): binds a front-camera analysis at 480x640 to
 * the service and feeds every frame, as NV21, to the liveness engine; the latest frame is kept in
 * the service. The analysis use case is kept in useCaseRef.
 */
class CameraProviderListener(
    val service: BackgroundCameraService,
    val future: ListenableFuture<ProcessCameraProvider>,
    val startTime: Long,
    val useCaseRef: Ref.ObjectRef<Any?>
) : Runnable {
    override fun run() {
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
                    TeldaRenLiveness.getInstance().feedFrame(nv21, image.width, image.height)
                } finally {
                    image.close()
                }
            }
            useCaseRef.element = analysis
            provider.unbindAll()
            provider.bindToLifecycle(service, CameraSelector.DEFAULT_FRONT_CAMERA, analysis)
        } catch (e: Exception) {
            Log.e(LogTags.tag(service), "Use case binding failed", e)
        }
    }
}
