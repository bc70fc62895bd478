// Stands in for the library value app.runtime2.CacheKey (ExoPlayer's AnalyticsListener.EventTime) holds under this name; it holds nothing.
package state;

public class AuthScreenState {
}
