package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The three license fields are required; the locale and device fields may stay null. Annotation
 * strings differ from the property names.
 */
data class ChkSsidReqDto(
    @b_2("UDID")
    var udid: String,

    @b_2("lic_comp_exp_date")
    var licCompExpDate: String,

    @b_2("lic_live_exp_date")
    var licLiveExpDate: String,

    @b_2("Locale")
    var locale: String? = null,

    @b_2("Timezone")
    var timeZone: String? = null,

    @b_2("AppVer")
    var appVer: String? = null,

    @b_2("OSVer")
    var osVer: String? = null,

    @b_2("DeviceModel")
    var deviceModel: String? = null,

    @b_2("Manufacturer")
    var manufacturer: String? = null,
) : Serializable
