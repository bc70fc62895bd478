// Stands in for a library internal the app's merged DispatchAdapter references (Firebase Qualified); does nothing.
package components;

public final class ServiceKey {
    public static ServiceKey of(Class<?> type) {
        return new ServiceKey();
    }
}
