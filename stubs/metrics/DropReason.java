// Stands in for a library internal the app's merged DispatchAdapter references (datatransport LogEventDropped.Reason); does nothing.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
