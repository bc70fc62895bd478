package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field has a default, so an empty object can be built; success stays false unless set.
 */
data class ChkSsidResDto(
    @b_2("Success")
    var success: Boolean = false,

    @b_2("ErrorCode")
    var errorCode: String? = null,

    @b_2("ErrorMsg")
    var errorMsg: String? = null,

    @b_2("lic_comp_exp_date")
    var licCompExpDate: String? = null,

    @b_2("lic_comp")
    var licComp: String? = null,

    @b_2("lic_live_exp_date")
    var licLiveExpDate: String? = null,

    @b_2("lic_live")
    var licLive: String? = null,

    ) : Serializable {

    /**
     * This lists all seven fields by hand; add any new field here too.
     */
    override fun toString(): String {
        return "ChkSsidResDto(success=$success, errorCode=$errorCode, errorMsg=$errorMsg, licCompExpDate=$licCompExpDate, licComp=$licComp, licLiveExpDate=$licLiveExpDate, licLive=$licLive)"
    }

}
