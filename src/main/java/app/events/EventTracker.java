package app.events;

/** app.analytics.Analytics under the name UsageAccessRequest uses. */
public final class EventTracker {
    public static final app.analytics.Analytics instance = app.analytics.Analytics.instance;
}
