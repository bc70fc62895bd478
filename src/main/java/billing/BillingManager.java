package billing;

import android.app.Activity;

/** The billing manager MainActivity builds; the class is data.SharedHolder (also appdata/app.lock AppLockDao). */
public class BillingManager extends app.lock.AppLockDao {
    public BillingManager(Activity activity, Object listener) {
        super(activity, listener);
    }
}
