package app.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import app.liveness.TeldaRenLiveness
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.Ref
import net.sylelin.whoru.service.BackgroundCameraService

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
        useCaseRef.element = bindFrontAnalysis(service, future, startTime) { nv21, width, height ->
            TeldaRenLiveness.getInstance().feedFrame(nv21, width, height)
        }
    }
}
