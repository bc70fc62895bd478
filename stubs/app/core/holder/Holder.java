// Stands in for the library marker interface that app.core.base's abstract bases implement; it declares nothing.
package app.core.holder;

public interface Holder {
}
