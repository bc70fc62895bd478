/*
 * Generic response wrapper holding a result code, a message and an optional typed payload that
 * defaults to null.
 */
package net.sylelin.whoru.utils.networks.dto

data class ApiServerCommonResDto<T>(
    val resCode: Int,
    val resMsg: String,
    val resData: T? = null
)
