// Stands in for a library internal the app's merged DispatchAdapter references (Firebase ComponentContainer, under the name DispatchAdapter uses); does nothing.
package components;

public class MediaItemBinding {
    public Object get(Class<?> type) {
        return null;
    }

    public java.util.Set<Object> setOf(ServiceKey key) {
        return java.util.Collections.emptySet();
    }

    public Object providerOf(Class<?> type) {
        return null;
    }

    public Object getQualified(ServiceKey key) {
        return null;
    }
}
