/*
 * Builds one shared Retrofit client the first time the class is constructed. It exposes three
 * suspend calls, and each one builds a request body from device build data, the stored identity
 * and local preferences, then sends it through retry. Each call turns the Retrofit Response into
 * an ApiServerCommonResDto. Because retry returns null instead of throwing once its attempts run
 * out, and toCommonResponse maps that null to code 101, callers get a result object rather than an
 * exception.
 */
package app.network

import android.os.Build
import android.util.Log
import app.handlers.AppPreferences
import heartbeat.VaultManager
import logging.LogTags
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.utils.networks.dto.ApiServerCommonResDto
import net.sylelin.whoru.utils.networks.dto.ChkSsidReqDto
import net.sylelin.whoru.utils.networks.dto.InquiryReqDto
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusReqDto
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import preferences.PreferenceStore
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.StorageInfo
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ApiServerClient {

    /**
     * Service proxy made from the shared Retrofit instance; ServerRequestLambda also calls it
     * through this field.
     */
    val api: ApiService

    init {
        // The shared Retrofit instance is built once and reused
        if (GsonHolder.retrofit == null) {
            // The base URL and the Gson used by the converter both come from GsonHolder, so every
            // instance shares one configuration.
            GsonHolder.retrofit = Retrofit.Builder()
                .baseUrl(GsonHolder.baseUrl())
                .client(
                    OkHttpClient.Builder()
                        .apply {
                            addInterceptor(
                                HttpLoggingInterceptor().apply {
                                    // BODY level logs the headers and full bodies of both requests
                                    // and responses.
                                    level = HttpLoggingInterceptor.Level.BODY
                                }
                            )
                            addInterceptor(LoggingInterceptor())
                            // Connect and read each allow 20 seconds and write allows 30, while
                            // callTimeout caps the whole call at 30 seconds.
                            connectTimeout(20, TimeUnit.SECONDS)
                            readTimeout(20, TimeUnit.SECONDS)
                            writeTimeout(30, TimeUnit.SECONDS)
                            callTimeout(30, TimeUnit.SECONDS)
                            // OkHttp does not retry connection failures itself, so repeat attempts
                            // come only from retry().
                            retryOnConnectionFailure(false)
                            // Hostnames are checked by BaseDomainVerifier instead of OkHttp's
                            // default verifier.
                            hostnameVerifier(BaseDomainVerifier())
                        }
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
                .build()
        }
        // The non-null assertion holds because the block above assigns retrofit whenever it was
        // null.
        api = GsonHolder.retrofit!!.create(ApiService::class.java)
    }

    companion object {
        /**
         * Built once, when the companion object is initialised.
         */
        val instance: ApiServerClient = synchronized(VaultManager(22)) {
            ApiServerClient()
        }

        /**
         * For example "en_US"; a locale with no country gives "en_".
         */
        val localeTag: String
            get() = "${Locale.getDefault().language}_${Locale.getDefault().country}"
    }

    suspend fun sendInquiry(
        kind: String,
        from: String,
        to: String,
        desc: String
    ): ApiServerCommonResDto<Any?> {
        val instance = WhoRUApp.instance
        val aid = StorageInfo.identity().aid()
        Locale.getDefault().country
        val body = InquiryReqDto(
            udid = aid,
            appVer = "3.3.7",
            osVer = Build.VERSION.SDK_INT.toString(),
            deviceModel = Build.MODEL,
            manufacturer = Build.MANUFACTURER,
            locale = localeTag,
            name = kind,
            email = from,
            title = to,
            content = desc
        )
        Log.d(LogTags.tag(this), "sendInquiry() body:$body")
        // retry returns Any?, and the cast lets toCommonResponse turn a null result (every attempt
        // failed) into code 101.
        return (retry(5, 1000) { api.requestInquiry(body) } as Response<*>?).toCommonResponse()
    }

    /** The name the continuation classes re-enter sendInquiry under. */
    suspend fun sendInquiry2(kind: String, from: String, to: String, desc: String) = sendInquiry(kind, from, to, desc)

    suspend fun checkSsidLicense(countryCode: String, phoneNumber: String): ApiServerCommonResDto<Any?> {
        Log.d(
            LogTags.tag(this),
            "checkSsidLic() $countryCode / $phoneNumber"
        )
        val instance = WhoRUApp.instance
        val body = ChkSsidReqDto(
            udid = StorageInfo.identity().aid(),
            licCompExpDate = countryCode,
            licLiveExpDate = phoneNumber,
            locale = localeTag,
            timeZone = Calendar.getInstance().timeZone.id,
            appVer = "3.3.7",
            osVer = Build.VERSION.SDK_INT.toString(),
            deviceModel = Build.MODEL,
            manufacturer = Build.MANUFACTURER
        )
        // Uses the same path as sendInquiry: up to four attempts 1000 ms apart, then mapping to
        // the common DTO.
        return (retry(5, 1000) { api.checkSsid(body) } as Response<*>?).toCommonResponse()
    }

    suspend fun makeDeviceStatus2(): ApiServerCommonResDto<Any?> {
        Log.d(LogTags.tag(this), "makeDeviceStatus()::")
        val instance = WhoRUApp.instance
        val aid = StorageInfo.identity().aid()
        val firstEntryPrefs = PreferenceStore(16)
        val subAuthPrefs = PreferenceStore(16)
        // Each read defaults to 0 and is cast to Number, so a stored non-numeric value throws
        // ClassCastException.
        val intValue = (firstEntryPrefs.get(0, "app_state_first_entry_screen") as Number).toInt()
        val intValue2 = (subAuthPrefs.get(0, "settings_selected_sub_auth") as Number).toInt()
        val intValue3 = (PreferenceStore(16).get(0, "settings_bio_auth_state") as Number).toInt()

        // Auth type: "0" none, "1" PIN, "2" other sub auth, followed by the bio auth state
        var authTypeString = "0"
        // Example: step 6, sub auth 0, a non-empty stored PIN and bio state 1 give "11". Sub auth
        // 3 with bio state 0 gives "20". Any step below 6 gives "0" with no bio digit.
        if (intValue >= 6) {
            if (intValue2 == 0) {
                val authTypeString2 = AppPreferences.get("app_state_sub_auth_pin", "") as String
                authTypeString = if (authTypeString2 != "") {
                    "1"
                } else {
                    "0"
                }
            } else {
                authTypeString = "2"
            }
            authTypeString += intValue3.toString()
        }
        Log.d(
            LogTags.tag(this),
            "makingAuthTypeString : $authTypeString"
        )

        // Package names of every row in the app lock table are serialised as a JSON array string,
        // such as ["a.b","c.d"]; an empty table gives "[]".
        val lockAppList = StorageInfo.database().appLockDao().getAll()
        val truePackages = mutableListOf<String>()
        lockAppList.forEach { i ->
            truePackages.add(i.packageName.toString())
        }
        val lockList = JSONArray(truePackages).toString()
        Log.d(LogTags.tag(this), "getLockList():: $lockList")

        val body = SetDeviceStatusReqDto(
            udid = aid,
            deviceStepStatus = intValue,
            authType = authTypeString,
            lockList = lockList
        )
        val response =
            (retry(5, 1000, lambda = { api.setDeviceStatus(body) }) as Response<*>?).toCommonResponse()

        return response
    }

    /**
     * A null response becomes code 101. An exception while reading the response becomes code 102
     * with no data. Otherwise the HTTP code and message pass through with the parsed body,
     * including non-2xx codes, where body() is null.
     */
    fun Response<*>?.toCommonResponse(): ApiServerCommonResDto<Any?> = when {
        this == null -> ApiServerCommonResDto(
            101,
            "App Internal Error. Received Retrofit Error Response"
        )
        else -> {
            var code: Int
            var msg: String?
            var data: Any? = null
            var isErr = false
            try {
                val response = this.raw()
                code = response.code
                msg = response.message
                data = this.body()
                Log.d(
                    LogTags.tag(this@ApiServerClient),
                    "onResponse code:" + code + " msg:" + (msg ?: "Made Error Msg. Please check it")
                )

            } catch (exception: Exception) {
                code = 102
                msg = "App Internal Error. Not match response type"
                isErr = true
                Log.e(LogTags.tag(this@ApiServerClient), "[Exception] onResponse err:" + exception.message)
                exception.printStackTrace()
            }

            when (isErr) {
                true -> ApiServerCommonResDto(code, msg ?: "Made Error Msg. Please check it")
                else -> ApiServerCommonResDto(code, msg ?: "Made OK Msg. Please check it", data)
            }
        }
    }

    /** The name the continuation classes re-enter retry under. */
    suspend fun retryWithDelay(times: Int, delay: Long, lambda: suspend () -> Any) = retry(times, delay, lambda)

    suspend fun retry(
        times: Int,
        delay: Long,
        lambda: suspend () -> Any
    ): Any? {
        // Makes at most times - 1 attempts: with times 5, that is four calls, each failure
        // followed by the delay. Returns the first successful result, or null after the last
        // failure. With times 1 or less, lambda never runs.
        repeat(times - 1) {
            try {
                return lambda()
            } catch (exception: Throwable) {
                Log.i(
                    LogTags.tag(this),
                    "retry() after 1 seconds cause;" + exception.message
                )
                // Catching Throwable also catches cancellation thrown by lambda, but this delay
                // throws again if the coroutine has been cancelled.
                kotlinx.coroutines.delay(delay)
            }
        }
        return null
    }
}
