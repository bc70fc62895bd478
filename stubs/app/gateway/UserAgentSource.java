// Stands in for a library internal the app's merged DispatchAdapter references (Firebase UserAgentPublisher); does nothing.
package app.gateway;

public interface UserAgentSource {
}
