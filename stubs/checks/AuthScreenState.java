// Stands in for a library internal the app's merged DispatchAdapter references (GMS Preconditions); does nothing.
package checks;

public final class AuthScreenState {
    public static void checkState(String message, boolean expression) {
    }
}
