// Stands in for a library internal the app's merged DispatchAdapter references (FCM WithinAppServiceConnection.BindRequest); does nothing.
package messaging;

public class PendingIntentWork {
    public final Completion completion = new Completion();

    public static class Completion {
        public void setResult(Object result) {
        }
    }
}
