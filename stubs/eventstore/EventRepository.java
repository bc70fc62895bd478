// Stands in for a library internal the app's merged DispatchAdapter references (datatransport EventStore); does nothing.
package eventstore;

public interface EventRepository {
}
