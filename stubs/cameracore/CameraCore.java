// Stands in for a library internal the app's merged DispatchAdapter references (CameraX CameraX); does nothing.
package cameracore;

import listenable.ObservableFuture;

public class CameraCore {
    public ObservableFuture initFuture;
}
