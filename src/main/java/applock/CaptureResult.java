/*
 * Serializable result of one capture attempt: an outcome code, a minimum detect time, extracted
 * feature data, a cropped image and a similarity score. A new instance reads as FAIL_UNKNOWN with
 * time 600, null payloads and zero similarity until a caller fills the public fields.
 */
package applock;

import j6.i_2;

import java.io.Serializable;
import java.util.Arrays;

public final class CaptureResult implements Serializable {
    public CaptureResultCode resultCode;
    public long detectMinTime;
    public String featureData;
    public byte[] cropImage;
    public float similarity;

    public CaptureResult() {
        CaptureResultCode resultCode = CaptureResultCode.FAIL_UNKNOWN;
        this.resultCode = resultCode;
        detectMinTime = 600L;
        featureData = null;
        cropImage = null;
        similarity = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureResult)) {
            return false;
        }
        CaptureResult captureResult = (CaptureResult) obj;
        if (this.resultCode != captureResult.resultCode) {
            return false;
        }
        if (this.detectMinTime != captureResult.detectMinTime) {
            return false;
        }
        if (!i_2.a(this.featureData, captureResult.featureData)) {
            return false;
        }
        if (!i_2.a(this.cropImage, captureResult.cropImage)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(this.similarity, captureResult.similarity) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.resultCode.hashCode() * 31;
        Long valueOf = Long.valueOf(this.detectMinTime);
        int hashCode2 = (hashCode + valueOf.hashCode()) * 31;
        String str = this.featureData;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        byte[] bArr = this.cropImage;
        // Hashes the image bytes by content through Arrays.hashCode; a null featureData or
        // cropImage adds 0 at its step, while resultCode must be non-null.
        return Float.valueOf(this.similarity).hashCode() + ((hashCode3 + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31);
    }

    @Override
    public final String toString() {
        String name = this.resultCode.name();
        long j = this.detectMinTime;
        String str = this.featureData;
        int length = str == null ? 0 : str.length();
        byte[] bArr = this.cropImage;
        // Logs only the lengths of the feature data and image, counting null as 0, so featureData
        // "abc" prints featureLength:3; resultCode must be non-null for name().
        return "CaptureImgVO ResultCode:" + name + " DetectMinTime:" + j + " featureLength:" + length + " cropImgLength:" + (bArr != null ? bArr.length : 0) + " compareResultSimilarity:" + this.similarity;
    }
}
