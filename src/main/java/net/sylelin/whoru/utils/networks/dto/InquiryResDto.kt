package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * A newly built instance reports failure; ErrorCode and ErrorMsg stay null unless set.
 */
data class InquiryResDto (
    @b_2("Success")
    var success: Boolean = false,
    @b_2("ErrorCode")
    var errorCode: String? = null,
    @b_2("ErrorMsg")
    var errorMsg: String? = null
) : Serializable
