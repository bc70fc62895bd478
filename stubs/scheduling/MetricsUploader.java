// Stands in for a library internal the app's merged DispatchAdapter references (datatransport Uploader); does nothing.
package scheduling;

public class MetricsUploader {
    public Object store;
}
