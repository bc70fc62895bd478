package app.network;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import net.sylelin.whoru.utils.networks.dto.ChkSsidReqDto;
import net.sylelin.whoru.utils.networks.dto.ChkSsidResDto;
import net.sylelin.whoru.utils.networks.dto.InquiryReqDto;
import net.sylelin.whoru.utils.networks.dto.InquiryResDto;
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusReqDto;
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusResDto;

import retrofit2.Response;

/**
 * Each endpoint posts its DTO as the request body and delivers the wrapped response DTO through
 * the Continuation. Paths are relative to the client's base URL.
 */
public interface ApiService {

    @POST("/net.example.service/reqInquiry")
    Object requestInquiry(@Body InquiryReqDto request, Continuation<? super Response<InquiryResDto>> continuation);

    @POST("/net.example.service/chkSSID")
    Object checkSsid(@Body ChkSsidReqDto request, Continuation<? super Response<ChkSsidResDto>> continuation);

    @POST("/net.example.service/setStatus")
    Object setDeviceStatus(@Body SetDeviceStatusReqDto request, Continuation<? super Response<SetDeviceStatusResDto>> continuation);
}
