// Stands in for a library internal that app.runtime2's merged classes implement (a one-value consumer); it declares only the callback.
package common;

public interface ValueReceiver {
    void receive(Object obj);
}
