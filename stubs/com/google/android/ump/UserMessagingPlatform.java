// Stand-in for Google's User Messaging Platform (UMP) com.google.android.ump.UserMessagingPlatform:
// one consent information per process that answers "not required" and that ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation info;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new StandInConsentInformation();
        }
        return info;
    }

    /** No form is required here, so the listener is told at once, with no error, that the form is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    static final class StandInConsentInformation implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            if (onSuccess != null) {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        }
    }
}
