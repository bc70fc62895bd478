// Stands in for a library internal the app's merged DispatchAdapter references (datatransport TransportContext); does nothing.
package transport;

public class TransportTarget {
}
