// Stands in for a library internal that app.runtime2's merged classes implement (a ready callback); it declares only the callback.
package tasks;

public interface ReadyListener {
    void onReady();
}
