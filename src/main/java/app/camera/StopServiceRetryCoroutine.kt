package app.camera

import android.app.Service
import net.sylelin.whoru.service.BackgroundCameraService

/** Ends the background camera service once its result is broadcast. Runs on the main thread. */
class StopServiceRetryCoroutine(val service: BackgroundCameraService) {
    operator fun invoke() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
