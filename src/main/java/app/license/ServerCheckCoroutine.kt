/*
 * Runs the device status request with the owner's serverChecking flag set, then clears it.
 */
package app.license

import app.network.ApiServerClient
import kotlinx.coroutines.CoroutineScope

class ServerCheckCoroutine(val owner: AppConfig) {
    suspend fun invoke(receiver: CoroutineScope) {
        owner.serverChecking = true
        ApiServerClient.instance.makeDeviceStatus2()
        owner.serverChecking = false
    }
}
