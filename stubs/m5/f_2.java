// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: FirebaseApp (m5.f_2). It does no measurement; it provides no components.
package m5;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    public final Components d = new Components();

    public static f_2 b() {
        return INSTANCE;
    }

    /** Checks the app was not deleted; never deleted here. */
    public void a() {
    }

    /** The app's persistence key (FirebaseApp.getPersistenceKey). */
    public String c() {
        return "[DEFAULT]";
    }

    /** The app's component container; every component is absent. */
    public static class Components {
        public <T> T a(Class<T> type) {
            return null;
        }
    }
}
