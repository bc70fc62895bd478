// Stand-in for Firebase's com.google.firebase.FirebaseApp under the invented name firebase.CoreApp:
// initialize() records the default app; no Google services config or network.
package firebase;

import android.content.Context;

public class CoreApp {
    private static CoreApp defaultApp;
    public final Context context;

    private CoreApp(Context context) {
        this.context = context;
    }

    public static synchronized CoreApp initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new CoreApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return defaultApp;
    }

    public static synchronized CoreApp getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }
}
