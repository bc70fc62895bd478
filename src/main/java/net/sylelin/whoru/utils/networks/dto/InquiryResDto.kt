/*
 * Holds the reply to an inquiry, mapped through Gson by its SerializedName keys.
 */
package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default, so success starts false and both error fields start null.
 */
data class InquiryResDto (
    @SerializedName("Success")
    var success: Boolean = false,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMsg")
    var errorMsg: String? = null
) : Serializable
