// Stands in for the list adapter's observer base that ViewUpdateCallback imports; nothing uses it here.
package recycler;

public class AdapterDataObserver {
}
