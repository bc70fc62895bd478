package app.license

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import app.core.prefs.PreferenceStore
import app.util.LogTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.other.WhoRUDeviceAdminReceiver
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService
import java.io.File
import java.io.IOException

/**
 * App-wide state shared with the server: after each onboarding or settings step the device state
 * is reported (ServerCheckCoroutine), and the face SDK licences that SsidLicenseSync fetches are
 * kept as files in the app's files directory. instance, current and INSTANCE (also
 * app.state.AppState.INSTANCE) are this one object.
 */
object AppConfig {
    @JvmField
    val instance: AppConfig = this

    @JvmField
    val current: AppConfig = this

    /** True while SsidLicenseSync runs; it clears the flag when done. */
    @JvmField
    var ssidSyncing = false

    /** True while ServerCheckCoroutine reports the device state. */
    @JvmField
    var serverChecking = false

    private const val LIVENESS_LICENSE = "SSID_LIVENESS.lic"
    private const val COMPARE_LICENSE = "SSID_COMPARE.lic"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun context(): Context = WhoRUApp.getContext()

    /** First start: reports the new install's state and syncs the face SDK licences. */
    fun initialize() {
        refresh()
        syncLicense()
    }

    /** Asks the server for the face SDK licences, sending the expiry dates kept so far, unless a sync is running. */
    fun syncLicense() {
        if (ssidSyncing) return
        ssidSyncing = true
        scope.launch {
            try {
                SsidLicenseSync(PreferenceStore(16).get("", "app_state_ssid_lic_exp_compare") as String,
                    PreferenceStore(16).get("", "app_state_ssid_lic_exp_liveness") as String, this@AppConfig).invoke(this)
            } catch (e: Exception) {
                ssidSyncing = false
                Log.e(LogTags.tag(this@AppConfig), "syncLicense():: licence sync failed", e)
            }
        }
    }

    /** Reports the current device state to the server, unless a report is already running. */
    fun refresh() {
        if (serverChecking) {
            Log.d(LogTags.tag(this), "refresh():: server check already running")
            return
        }
        scope.launch {
            try {
                ServerCheckCoroutine(this@AppConfig).invoke(this)
            } catch (e: Exception) {
                serverChecking = false
                Log.e(LogTags.tag(this@AppConfig), "refresh():: server check failed", e)
            }
        }
    }

    fun update() = refresh()

    fun markCompleted() = refresh()

    /** The protection service came up: its state is reported and the licences are synced. */
    fun onServiceStarted() {
        refresh()
        syncLicense()
    }

    /** Stops the protection service. */
    fun cancelService() {
        val context = context()
        context.stopService(Intent(context, WhoRUForegroundService::class.java))
    }

    /** Gives up device-admin rights, so the app can be uninstalled again. */
    fun configureUninstall() {
        val context = context()
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val admin = ComponentName(context, WhoRUDeviceAdminReceiver::class.java)
        if (dpm.isAdminActive(admin)) {
            dpm.removeActiveAdmin(admin)
        }
    }

    /** Writes a licence file received from the server; false when it could not be written. */
    @JvmStatic
    fun saveLicense(repository: AppConfig, name: String, content: String): Boolean {
        return try {
            File(repository.context().filesDir, name).writeText(content)
            true
        } catch (e: IOException) {
            Log.e(LogTags.tag(repository), "saveLicense():: $name", e)
            false
        }
    }

    private fun licensePath(name: String): String = File(context().filesDir, name).absolutePath

    /** Path of the liveness licence file. */
    @JvmStatic
    fun getLicenseKey(): String = licensePath(LIVENESS_LICENSE)

    @JvmStatic
    fun getLicense(): String = licensePath(LIVENESS_LICENSE)

    @JvmStatic
    fun getLivenessConfig(): String = licensePath(LIVENESS_LICENSE)

    val livenessKey: String
        get() = licensePath(LIVENESS_LICENSE)

    /** Path of the face-compare licence file. */
    @JvmStatic
    fun getFaceKey(): String = licensePath(COMPARE_LICENSE)

    @JvmStatic
    fun getVerifyConfig(): String = licensePath(COMPARE_LICENSE)

    val extractorKey: String
        get() = licensePath(COMPARE_LICENSE)
}
