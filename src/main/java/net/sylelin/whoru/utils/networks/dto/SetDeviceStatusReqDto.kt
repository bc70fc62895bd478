package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @description
 * 디바이스의 status code를 변경하는 API
 */
data class SetDeviceStatusReqDto(
    @SerializedName("UDID")
    var udid: String,
    @SerializedName("Status")
    var deviceStepStatus: Int,
    @SerializedName("AuthType")
    var authType: String? = null,
    @SerializedName("LockApps")
    var lockList: String? = null
) : Serializable
