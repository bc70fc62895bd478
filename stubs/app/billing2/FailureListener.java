// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener under the invented name
// app.billing2.FailureListener: the form error reaches onConsentError as a ResponseStatus.
package app.billing2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public interface FailureListener extends ConsentInformation.OnConsentInfoUpdateFailureListener {
    void onConsentError(ResponseStatus result);

    @Override
    default void onConsentInfoUpdateFailure(FormError formError) {
        onConsentError(new ResponseStatus(formError.getErrorCode(), formError.getMessage()));
    }
}
