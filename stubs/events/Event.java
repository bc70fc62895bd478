// Stands in for a library internal that app.runtime2's merged classes receive as an event; it holds nothing.
package events;

public class Event {
}
