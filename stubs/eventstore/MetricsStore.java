// Stands in for a library internal the app's merged DispatchAdapter references (datatransport ClientHealthMetricsStore); does nothing.
package eventstore;

public interface MetricsStore {
}
