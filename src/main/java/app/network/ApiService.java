package app.network;

import async.Completion;

import endpoint.BodyParam;
import endpoint.PostEndpoint;

import net.sylelin.whoru.utils.networks.dto.ChkSsidReqDto;
import net.sylelin.whoru.utils.networks.dto.ChkSsidResDto;
import net.sylelin.whoru.utils.networks.dto.InquiryReqDto;
import net.sylelin.whoru.utils.networks.dto.InquiryResDto;
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusReqDto;
import net.sylelin.whoru.utils.networks.dto.SetDeviceStatusResDto;

import results.SettingsFragment;

/**
 * Each endpoint posts its DTO as the request body and delivers the wrapped response DTO through
 * the Completion. Paths are relative to the client's base URL.
 */
public interface ApiService {

    @PostEndpoint("/net.example.service/reqInquiry")
    Object requestInquiry(@BodyParam InquiryReqDto request, Completion<? super SettingsFragment<InquiryResDto>> continuation);

    @PostEndpoint("/net.example.service/chkSSID")
    Object checkSsid(@BodyParam ChkSsidReqDto request, Completion<? super SettingsFragment<ChkSsidResDto>> continuation);

    @PostEndpoint("/net.example.service/setStatus")
    Object setDeviceStatus(@BodyParam SetDeviceStatusReqDto request, Completion<? super SettingsFragment<SetDeviceStatusResDto>> continuation);
}
