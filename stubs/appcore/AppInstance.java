// Stands in for a library internal the app's merged DispatchAdapter references (FirebaseApp); does nothing.
package appcore;

public class AppInstance {
    public String persistenceKey() {
        return "";
    }
}
