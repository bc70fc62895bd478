package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * @description
 * 디바이스의 status code를 변경하는 API
 */
data class SetDeviceStatusReqDto(
    @b_2("UDID")
    var udid: String,
    @b_2("Status")
    var deviceStepStatus: Int,
    @b_2("AuthType")
    var authType: String? = null,
    @b_2("LockApps")
    var lockList: String? = null
) : Serializable
