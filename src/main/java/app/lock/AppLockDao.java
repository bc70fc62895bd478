package app.lock;

import android.app.Activity;

/** The billing manager under the name the billing coroutines use; the class is data.SharedHolder. */
public class AppLockDao extends appdata.AppLockDao {
    public AppLockDao(Activity activity, Object listener) {
        super(activity, listener);
    }
}
