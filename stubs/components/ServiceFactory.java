// Stands in for a library internal the app's merged DispatchAdapter references (Firebase ComponentFactory); does nothing.
package components;

public interface ServiceFactory {
    Object create(MediaItemBinding container);
}
