// Stands in for a library internal the app's merged DispatchAdapter references (CameraX ChainingListenableFuture listener); does nothing.
package app.future;

import listenable.ObservableFuture;

public class ListenerTask implements Runnable {
    public ListenerTask(int kind, Object owner, ObservableFuture future, boolean flag) {
    }

    @Override
    public void run() {
    }
}
