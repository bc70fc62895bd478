/*
 * Asks the server for SSID licenses for the given ssid and bssid, saves the returned license files
 * through AppConfig.saveLicense, and records their expiry dates in the preference store. Nothing
 * is written unless the response has code 200, a successful DTO and no error code. After that, the
 * liveness and compare licenses are handled independently, so one can be saved while the other is
 * skipped. The result is kept in a local flag that only feeds debug logging, and the repository's
 * ssidSyncing flag is cleared at the end.
 */
package app.license

import android.util.Log
import app.handlers.AppPreferences
import app.logging.LogTags
import app.network.ApiServerClient
import app.prefs.PreferenceStore
import com.google.android.gms.internal.measurement.c1_2
import kotlinx.coroutines.CoroutineScope
import net.sylelin.whoru.utils.networks.dto.ChkSsidResDto

class SsidLicenseSync(val ssid: String, val bssid: String, val repository: AppConfig) {
    suspend fun invoke(receiver: CoroutineScope) {
        // Starts true and is set false by any failed check below; it is read only by the debug log
        // at the end.
        var ok: Boolean = true
        val res = ApiServerClient.instance.checkSsidLicense(ssid, bssid)
        if (c1_2.d) {
            Log.d(
                LogTags.tag(receiver),
                "startSyncSsidLicFromServer response:$res"
            )
        }
        if (res.resCode == 200) {
            // The cast throws if resData holds another type; a null payload goes to the else
            // branch that marks failure.
            val dto = res.resData as ChkSsidResDto?
            if (dto != null && dto.success) {
                val errorCode = dto.errorCode
                // Any non-empty error code marks the sync failed and skips both license writes,
                // even when success is true.
                if (errorCode != null && errorCode
                        .length != 0
                ) {
                    ok = false
                } else {
                    val licLive = dto.licLive
                    if (licLive != null && licLive.length > 0) {
                        val licLiveExpDate = dto.licLiveExpDate
                        if (licLiveExpDate != null && licLiveExpDate
                                .length != 0
                        ) {
                            // The expiry date is written only when saveLicense returns true, so a
                            // failed save leaves the stored liveness date untouched.
                            if (AppConfig.saveLicense(repository,
                                    "SSID_LIVENESS.lic",
                                    licLive
                                )
                            ) {
                                PreferenceStore(0x10).putString(
                                    dto.licLiveExpDate!!,
                                    "app_state_ssid_lic_exp_liveness"
                                )
                            }
                        }
                    }
                    // Checked apart from the liveness block, so a response carrying only a compare
                    // license still saves it.
                    val licComp = dto.licComp
                    if (licComp != null && licComp.length > 0) {
                        val licCompExpDate = dto.licCompExpDate
                        if (licCompExpDate != null && licCompExpDate
                                .length != 0
                        ) {
                            if (AppConfig.saveLicense(
                                    repository,
                                    "SSID_COMPARE.lic",
                                    licComp
                                )
                            ) {
                                PreferenceStore(0x10).putString(
                                    dto.licCompExpDate!!,
                                    "app_state_ssid_lic_exp_compare"
                                )
                            }
                        }
                    }
                }
            } else {
                ok = false
            }
        } else {
            ok = false
        }
        if (c1_2.d) {
            Log.d(
                LogTags.tag(receiver),
                "After save Lic Files shared isServerApiOk:" + ok + " ======================================================="
            )
            // Reads both expiry keys back to show what this run left in preferences.
            Log.d(
                LogTags.tag(receiver),
                "LiveExpDate:" + (AppPreferences.get(
                    "app_state_ssid_lic_exp_liveness",
                    ""
                ) as String?) + ", compExpDate:" + (AppPreferences.get(
                    "app_state_ssid_lic_exp_compare",
                    ""
                ) as String?)
            )
            Log.d(
                LogTags.tag(receiver),
                "After save Lic Files shared ===================================================================="
            )
        }
        // Reached on every path that does not throw; an exception from the request or a save call
        // leaves ssidSyncing unchanged.
        repository.ssidSyncing = false
    }
}
