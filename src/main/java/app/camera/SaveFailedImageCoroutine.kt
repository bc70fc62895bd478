package app.camera

import android.content.Intent
import android.util.Log
import app.core.base.LogTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sylelin.whoru.service.BackgroundCameraService
import kotlin.coroutines.Continuation

/**
 * A failed detection: broadcasts net.sylelin.action.done with the result code, no feature and no
 * image (as FeatureExtractTask does when no feature is found), then stops the service.
 */
class SaveFailedImageCoroutine(
    val service: BackgroundCameraService,
    val resultCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d(LogTags.tag(scope), "onDetectState: failed resultCode=$resultCode")
        Intent("net.sylelin.action.done").run {
            putExtra("net.sylelin.whoru.feature.path", "")
            putExtra("net.sylelin.whoru.original.image.path", "")
            putExtra("result_code", resultCode)
            putExtra("result_compare", 0.0f)
            service.sendBroadcast(this)
        }
        withContext(Dispatchers.Main) { StopServiceCoroutine(service)() }
    }
}
