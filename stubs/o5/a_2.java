// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the AnalyticsConnector (o5.a_2). It does no measurement.
package o5;

public interface a_2 {
}
