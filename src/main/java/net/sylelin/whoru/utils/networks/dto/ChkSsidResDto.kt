/*
 * Response to the licence check, with fields named by @SerializedName. Every parameter has a
 * default, so Kotlin generates a no-arg constructor. Gson can then apply these defaults, and a
 * reply without "Success" reads as false.
 */
package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChkSsidResDto(
    @SerializedName("Success")
    var success: Boolean = false,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMsg")
    var errorMsg: String? = null,

    @SerializedName("lic_comp_exp_date")
    var licCompExpDate: String? = null,

    @SerializedName("lic_comp")
    var licComp: String? = null,

    @SerializedName("lic_live_exp_date")
    var licLiveExpDate: String? = null,

    @SerializedName("lic_live")
    var licLive: String? = null,

    ) : Serializable {

    /**
     * Lists all seven properties in declaration order, the same as the data class's generated
     * toString.
     */
    override fun toString(): String {
        return "ChkSsidResDto(success=$success, errorCode=$errorCode, errorMsg=$errorMsg, licCompExpDate=$licCompExpDate, licComp=$licComp, licLiveExpDate=$licLiveExpDate, licLive=$licLive)"
    }

}
