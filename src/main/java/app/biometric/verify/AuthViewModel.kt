/*
 * Holds the state of one authentication attempt (user, device, auth type, a captured camera frame
 * and the id of the last written intruder row) and turns outcomes into LiveData values for the
 * screen. A frame given to setCapturedImage is turned into a rotated JPEG and optionally written
 * to app storage when launchIntruderCapture creates or updates an intruder row. The id returned by
 * the insert is kept in intruderTime, so later calls find, update or delete that same row. reset
 * clears both the frame and the id. updateIntruderLog merges each outcome into the foreground
 * service's pending list, keyed by user name.
 */
package app.biometric.verify

import analytics.Analytics
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import camera.FrameSampler
import applock.CaptureResult
import applock.CaptureResultCode
import database.Intruder
import app.gateway.TaggedHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.tagOf
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService
import prefs.PreferenceStore
import record.AuthRecord
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar

class AuthViewModel : ViewModel() {
    /**
     * Fixed at -1 and used as the "no row" marker; any intruderTime above it is an id returned by
     * db.insert.
     */
    @JvmField val hasPendingIntruder: Long = -1
    /**
     * Despite the name, this holds the row id assigned at the end of launchIntruderCapture, and it
     * is the key passed to getIntruder.
     */
    @JvmField var intruderTime: Long = -1

    @JvmField var userName: String? = ""
    @JvmField var deviceName: String? = ""
    @JvmField var authType: String? = ""

    @JvmField val authState = MutableLiveData<AuthResult>()
    @JvmField val authMessage = MutableLiveData<AuthScreenState>()
    /**
     * Holds raw NV21 bytes and their size until conversion, then the JPEG bytes until they are
     * written to disk.
     */
    @JvmField var capturedFrame = FaceFeatureState()

    /**
     * 저장된 침입 기록이 있는지 확인
     * */
    suspend fun checkIntruder() : Boolean {
        // After reset, or before any insert, intruderTime equals the marker, so this returns false
        // without touching the database.
        if(intruderTime > hasPendingIntruder) {
            val db = WhoRUApp.getDatabase().intruderDao()
            val time: Long = intruderTime
            val intruder: Intruder? = db.getIntruder(time)

            if (intruder != null) {
                val handler = TaggedHandler(29)
                // The record and its stored image file are deleted before reporting that one existed.
                handler.deleteRecord(intruder)
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * 침입 내역 추가
     * */
    fun launchIntruderCapture(success: Boolean? = false, intruder: Boolean? = false, name: String? = "", time: String? = "") {
        // The lookup, JPEG conversion and file write all run on the IO dispatcher, off the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            var found: Intruder? = null
            if (intruderTime > hasPendingIntruder) {
                val db = WhoRUApp.getDatabase().intruderDao()
                found = db.getIntruder(intruderTime)
            }

            // 기록 데이터 구성
            val record =
                if (found != null) {
                    // Each non-null argument overwrites its field, even an empty string. For
                    // example, name = "" clears phoneNumber, so the check before the insert then
                    // skips saving.
                    if (success != null) found.biometricAuth = success
                    if (intruder != null) found.intruderAlert = intruder
                    if (time != null) found.authTime = time
                    if (name != null) found.phoneNumber = name
                    found
                } else {
                    // For a new row, an empty or null name falls back to userName, and an empty
                    // time falls back to the current time.
                    Intruder(
                        uid = 0,
                        serialNo = deviceName,
                        frameDelivered = 0,
                        phoneNumber = if (!name.isNullOrEmpty()) name else userName,
                        biometricAuth = success ?: false,
                        intruderAlert = intruder ?: false,
                        faceRecAuth = true,
                        intruderLog = false,
                        authTime = if (!time.isNullOrEmpty()) time else run {
                            // The time uses the pattern yyyy.MM.dd HH:mm:ss in the default time
                            // zone.
                            val now = Calendar.getInstance().timeInMillis
                            val cal = Calendar.getInstance()
                            cal.timeInMillis = now
                            SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(cal.time)
                        },
                        imgPath = ""
                    )
                }

            // 캡쳐된 프레임을 JPEG 로 변환
            if (record.imgPath.isNullOrEmpty() && (capturedFrame.jpegData != null && capturedFrame.jpegData!!.isNotEmpty()).not()) {
                if (capturedFrame.rawData != null && capturedFrame.rawData!!.isNotEmpty() && capturedFrame.width > 0 && capturedFrame.height > 0) {
                    if (!userName.isNullOrEmpty()) {
                        val frame = capturedFrame
                        val sampler = FrameSampler(25)
                        val data = frame.rawData!!
                        val width = capturedFrame.width
                        val height = capturedFrame.height
                        var jpeg: ByteArray? = null
                        try {
                            // NV21 프레임을 JPEG 로 압축한 뒤 270도 회전
                            val image = YuvImage(data, ImageFormat.NV21, width, height, null)
                            val rect = Rect(0, 0, width, height)
                            val stream = ByteArrayOutputStream()
                            // The JPEG is encoded at quality 80 from the full frame rectangle.
                            image.compressToJpeg(rect, 80, stream)
                            val bytes = stream.toByteArray()
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            val matrix = Matrix()
                            // A 270° rotation swaps the dimensions, so a 640x480 frame becomes a
                            // 480x640 bitmap.
                            matrix.postRotate(270f)
                            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            val rotatedStream = ByteArrayOutputStream()
                            rotated.compress(Bitmap.CompressFormat.JPEG, 80, rotatedStream)
                            jpeg = rotatedStream.toByteArray()
                            rotatedStream.flush()
                            rotatedStream.close()
                            stream.flush()
                            stream.close()
                        } catch (e: Exception) {
                            // On failure jpeg stays null, but the lines below still run, so the
                            // raw frame is dropped and the save step finds nothing to write.
                            Log.e(tagOf(sampler), "convertDummyImg2Jpg error: :${e.message}")
                            e.printStackTrace()
                        }
                        // frame is the same object as capturedFrame, so the JPEG is stored where
                        // the save step below reads it.
                        frame.jpegData = jpeg
                        capturedFrame.rawData = null
                        capturedFrame.width = 0
                        capturedFrame.height = 0
                    }
                }
            }

            // 캡쳐한 이미지 저장
            if (record.imgPath.isNullOrEmpty() && (capturedFrame.jpegData != null && capturedFrame.jpegData!!.isNotEmpty())) {
                // When this setting reads false, imgPath stays empty and jpegData is kept in
                // capturedFrame rather than cleared.
                if (!(PreferenceStore(16).read(false, "settings_intruder_capture_on_off") as Boolean)) {
                    record.imgPath = ""
                } else {
                    val basePath = WhoRUApp.getContext().filesDir.absolutePath
                    val folderPath = "$basePath/intruder"
                    val dir = File(folderPath)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val now = Calendar.getInstance().timeInMillis
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = now
                    // File names have one-second resolution, so two saves within the same second
                    // use the same name, and the later write replaces the earlier file.
                    val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(cal.time)
                    val path = "/intruder/${time}.jpg"
                    val file = File(basePath, path)
                    FileOutputStream(file).use { fos ->
                        fos.write(capturedFrame.jpegData!!)
                        fos.flush()
                        fos.close()
                    }

                    // The row stores the absolute path, and jpegData is cleared so the same image
                    // is not written twice.
                    record.imgPath = file.absolutePath
                    capturedFrame.jpegData = null
                }
            }

            // 전화번호와 인증 시간이 있을 때만 DB 에 기록
            if (!record.phoneNumber.isNullOrEmpty() && !record.authTime.isNullOrEmpty()) {
                val db = WhoRUApp.getDatabase().intruderDao()
                val id = db.insert(record)
                // Keeping the returned id lets the next launchIntruderCapture or checkIntruder
                // call find this same row.
                intruderTime = id
            }
        }
    }

    fun launchIntruderLog() {
        viewModelScope.launch(Dispatchers.IO) {
            intruderLogJob(this@AuthViewModel)
        }
    }

    companion object {
    // 비트맵의 대표 색상을 반환, 없으면 0
    @JvmStatic fun findBestFaceIndex(bitmap : Bitmap) : Int {
        return Palette.from(bitmap).generate().getDominantColor(0)
    }

        /**
         * Static bridges so callers without an instance can reach the member functions.
         */
        @JvmStatic
        fun launchIntruderCapture(vm: AuthViewModel, success: Boolean?, intruder: Boolean?, name: String?, time: String?) =
            vm.launchIntruderCapture(success, intruder, name, time)

        @JvmStatic
        suspend fun awaitAuth(vm: AuthViewModel): Boolean = vm.checkIntruder()
    }

    fun cancelAuth() = launchIntruderLog()

    /**
     * The first pending item whose name matches is updated in place, with sentTime reset to 0 so
     * it counts as unsent. Otherwise a new AuthRecord is appended. An empty user name changes
     * nothing.
     */
    fun updateIntruderLog(time: Long, success: Boolean, alert: Boolean) {
        val name = getNameOrEmpty()
        if(name.isNotEmpty()) {
            WhoRUForegroundService.pendingItems.forEach {
                if (it.name == name) {
                    it.success = success
                    it.alert = alert
                    it.time = time
                    it.sentTime = 0L
                    return
                }
            }
            WhoRUForegroundService.pendingItems.add(AuthRecord(name, success, alert, time))
        }
    }

    fun getNameOrEmpty() : String = if (!userName.isNullOrEmpty())  userName!! else ""

    /**
     * Sets intruderTime back to the marker so later calls stop referring to the previous row.
     */
    fun reset() {
        capturedFrame = FaceFeatureState()
        intruderTime = hasPendingIntruder
    }

    fun onAuthSuccess(intruder: Boolean) {
        // Passes finalAuth = true, so when intruder is false postAuthState posts nothing.
        postAuthState(true, intruder)

        viewModelScope.launch(Dispatchers.IO) {
            authSuccessJob(intruder, this@AuthViewModel)
        }
    }

    fun onAuthResult(success: Boolean, intruder: Boolean) {
        postAuthState(false, intruder)

        viewModelScope.launch(Dispatchers.IO) {
            authFailJob(success, intruder, this@AuthViewModel)
        }
    }

    fun handleAuthResult(result: CaptureResult) {
        // The similarity must be strictly above 0.9; a SUCCESS with a similarity of exactly 0.9
        // takes the failure branch.
        if (result.resultCode == CaptureResultCode.SUCCESS && result.similarity > 0.9f) {
            viewModelScope.launch(Dispatchers.IO) {
                checkIntruder()
                // intruder is true here, so one of the success results is always posted, chosen by
                // authType.
                postAuthState(true, true)
                Analytics.log(32, 40)
                updateIntruderLog(System.currentTimeMillis(), true, false)
            }
        } else {
            if(result.resultCode == CaptureResultCode.FAIL_HACK) {
                // Posted, so it reaches the observers on the main thread from the extract coroutines.
                authMessage.postValue(AuthScreenState.SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_HACK)
            } else {
                authMessage.postValue(AuthScreenState.SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_TIME_OUT)
            }

            viewModelScope.launch(Dispatchers.IO) {
                authTimeoutJob(result, this@AuthViewModel)
            }
        }
    }

    /**
     * With intruder true: authType "int" gives the intruder screen, any other non-empty type gives
     * the app-lock screen, and null or empty gives SUCCESS. With intruder false, only finalAuth =
     * false posts FAIL_ALL_AUTH.
     */
    fun postAuthState(finalAuth: Boolean, intruder: Boolean) {

        if (intruder) {
            if (!authType.isNullOrEmpty()) {
                if (authType == "int") {
                    authState.postValue(AuthResult.SUCCESS_GO_TO_INTRUDER_ACTIVITY)
                } else  {
                    authState.postValue(AuthResult.SUCCESS_GO_TO_APPLOCK_ACTIVITY)
                }
            } else {
                authState.postValue(AuthResult.SUCCESS)
            }
        } else {
            if (!finalAuth) {
                authState.postValue(AuthResult.FAIL_ALL_AUTH)
            }
        }
    }

    fun setCapturedImage(img: ByteArray, width: Int, height: Int) {
        // Stores a reference to the caller's array without copying it. Conversion happens later,
        // in launchIntruderCapture.
        capturedFrame.rawData = img
        capturedFrame.width = width
        capturedFrame.height = height
    }
}
