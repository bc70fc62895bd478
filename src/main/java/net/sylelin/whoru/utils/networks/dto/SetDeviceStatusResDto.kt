/*
 * Reply to a device status change, whose success flag starts false unless set.
 */
package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SetDeviceStatusResDto (
    @SerializedName("Success")
    var success: Boolean = false
) : Serializable
