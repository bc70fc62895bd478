package app.applock.ui

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.internal.BooleanRef
import app.network.ApiServerClient
import app.util.LogTags
import com.google.android.gms.internal.measurement.c1_2
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import net.sylelin.whoru.utils.networks.dto.ApiServerCommonResDto
import net.sylelin.whoru.utils.networks.dto.InquiryResDto

/**
 * The network call suspends in the caller's context. Success needs HTTP 200, non-null data, a true
 * success flag and a null or empty errorCode. Either way the result goes to VocSendCoroutine.
 */
suspend fun CoroutineScope.inquiryRequest(
    chnlCd: String, custId: String, arsRsltCd: String, inqrMsgCtnt: String, fragment: VocFragment
) {
    val response = ApiServerClient.instance.sendInquiry(chnlCd, custId, arsRsltCd, inqrMsgCtnt) as ApiServerCommonResDto<*>
    if (c1_2.d) Log.d(LogTags.tag(this), "response:$response")
    var result = false
    if (response.resCode == 200) {
        val inquiryResDto = response.resData as InquiryResDto?
        if (inquiryResDto != null && inquiryResDto.success) {
            val errorCode = inquiryResDto.errorCode
            if (errorCode == null || errorCode.length == 0) {
                result = true
            }
        }
    }
    // 결과 표시는 메인 스레드에서 처리한다: the send button comes back, a sent form is cleared.
    CoroutineLauncher.launch(fragment.lifecycleScope, Dispatchers.Main, 0, VocSendCoroutine(fragment, BooleanRef(result), null), 2)
}
