package app.camera

import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import app.core.base.LogTags
import app.frame.FrameSampler
import app.license.AppConfig
import app.liveness.TeldaRenLiveness
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sylelin.whoru.service.BackgroundCameraService

class LivenessInitTask(val service: BackgroundCameraService, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val required = FrameSampler(20).requiredValue()
        val recommended = FrameSampler(20).recommendedValue()
        val init_Start_Time = System.currentTimeMillis()
        val prepareResult = TeldaRenLiveness.getInstance().prepare(
            service.applicationContext,
            AppConfig.livenessKey,
            required,
            recommended,
            service,
        )
        if (prepareResult) {
            val init_End_Time = System.currentTimeMillis()
            val init_Time = init_End_Time - init_Start_Time
            Log.d(LogTags.tag(scope), "라이브니스 초기화 소요시간: ${init_Time}ms")
            // Bind the camera once the provider is available
            val cameraProviderStartTime = System.currentTimeMillis()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(service)
            val cameraProviderListener = CameraProviderListener(service, cameraProviderFuture, cameraProviderStartTime, Ref.ObjectRef<Any?>())
            cameraProviderFuture.addListener(cameraProviderListener, service.mainExecutor)
            TeldaRenLiveness.getInstance().start(4)
        } else {
            Log.e(LogTags.tag(scope), "Initialize Liveness Failed...")
            withContext(Dispatchers.Main) { StopServiceCoroutine(service)() }
        }
    }
}
