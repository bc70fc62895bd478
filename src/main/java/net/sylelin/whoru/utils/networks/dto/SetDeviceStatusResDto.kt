package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Success starts as false, so an unset instance reports the status change as failed.
 */
data class SetDeviceStatusResDto (
    @b_2("Success")
    var success: Boolean = false
) : Serializable
