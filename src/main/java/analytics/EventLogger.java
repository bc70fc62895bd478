package analytics;

/** app.analytics.Analytics under the name TaggedHandler uses. */
public final class EventLogger {
    public static final app.analytics.Analytics instance = app.analytics.Analytics.instance;
}
