/*
 * Holds a user's inquiry plus optional device details, serialized with Gson under the JSON keys
 * given by the SerializedName annotations rather than the property names.
 */
package net.sylelin.whoru.utils.networks.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The UDID, locale, name, email, title and content must be passed in, while the app, OS, model and
 * manufacturer fields default to null.
 */
data class InquiryReqDto (
    @SerializedName("UDID")
    var udid: String,
    @SerializedName("AppVer")
    var appVer: String? = null,
    @SerializedName("OSVer")
    var osVer: String? = null,
    @SerializedName("DeviceModel")
    var deviceModel: String? = null,
    @SerializedName("Manufacturer")
    var manufacturer: String? = null,
    @SerializedName("Locale")
    var locale: String,
    @SerializedName("Name")
    var name: String,
    @SerializedName("Email")
    var email: String,
    @SerializedName("Title")
    var title: String,
    @SerializedName("Content")
    var content: String
) : Serializable
