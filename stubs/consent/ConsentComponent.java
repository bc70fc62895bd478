// Stand-in for UMP's internal component (zza/zzc: ConsentInformation provider) under the invented name
// consent.ConsentComponent: get(context).consentInfoProvider.provide() gives the same ConsentInformation
// as UserMessagingPlatform.getConsentInformation.
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentComponent {
    public final Provider consentInfoProvider;

    private ConsentComponent(Context context) {
        this.consentInfoProvider = new Provider(context);
    }

    public static ConsentComponent get(Context context) {
        return new ConsentComponent(context);
    }

    public static final class Provider {
        private final Context context;

        Provider(Context context) {
            this.context = context;
        }

        public ConsentInformation provide() {
            return UserMessagingPlatform.getConsentInformation(context);
        }
    }
}
