package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * UDID, locale, name, email, title and content are required; app version, OS version, model and
 * manufacturer default to null.
 */
data class InquiryReqDto (
    @b_2("UDID")
    var udid: String,
    @b_2("AppVer")
    var appVer: String? = null,
    @b_2("OSVer")
    var osVer: String? = null,
    @b_2("DeviceModel")
    var deviceModel: String? = null,
    @b_2("Manufacturer")
    var manufacturer: String? = null,
    @b_2("Locale")
    var locale: String,
    @b_2("Name")
    var name: String,
    @b_2("Email")
    var email: String,
    @b_2("Title")
    var title: String,
    @b_2("Content")
    var content: String
) : Serializable
