// Stands in for a library internal the app's merged DispatchAdapter references (CameraX TextureViewImplementation); does nothing.
package preview;

import java.util.concurrent.atomic.AtomicReference;

import callbackfuture.Completion;
import surface.SurfaceRequestInfo;

public class TextureViewPreview {
    public final AtomicReference<Completion> nextFrameCompleter = new AtomicReference<>();
    public SurfaceRequestInfo surfaceRequest;
    public Object releaseFuture;
    public CompletionListener completionListener;
}
