// Stands in for a library internal the app's merged DispatchAdapter references (datatransport ClientMetrics); does nothing.
package metrics;

public class MetricsReport {
    public static int defaultValue;
}
