package appdata;

import android.app.Activity;

/** The billing manager under the name DispatchAdapter uses; the class is data.SharedHolder. */
public class AppLockDao extends data.SharedHolder {
    public AppLockDao(Activity activity, Object listener) {
        super(activity, listener);
    }
}
