package analytics;

/** app.analytics.Analytics under the name this package's callers use. */
public final class Analytics {
    public static final app.analytics.Analytics instance = app.analytics.Analytics.instance;
    public static final app.analytics.Analytics INSTANCE = instance;
    public static final app.analytics.Analytics logger = instance;

    public static void log(int screenId, int eventCode) {
        instance.logEvent(screenId, eventCode);
    }
}
