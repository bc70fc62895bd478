/*
 * Request body whose JSON keys come from @SerializedName. The UDID and both licence expiry dates
 * are required. Locale, time zone, app and OS version and device details default to null, and Gson
 * leaves null fields out of its output by default.
 */
package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChkSsidReqDto(
    @SerializedName("UDID")
    var udid: String,

    @SerializedName("lic_comp_exp_date")
    var licCompExpDate: String,

    @SerializedName("lic_live_exp_date")
    var licLiveExpDate: String,

    @SerializedName("Locale")
    var locale: String? = null,

    @SerializedName("Timezone")
    var timeZone: String? = null,

    @SerializedName("AppVer")
    var appVer: String? = null,

    @SerializedName("OSVer")
    var osVer: String? = null,

    @SerializedName("DeviceModel")
    var deviceModel: String? = null,

    @SerializedName("Manufacturer")
    var manufacturer: String? = null,
) : Serializable
