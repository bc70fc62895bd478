// Stands in for CameraX's ProcessCameraProvider under its obfuscated name, handing on to the real
// provider: of() wraps the one the app's own code got from ProcessCameraProvider.getInstance, b()
// asks CameraX for it, c() unbinds every use case and a() binds use cases to a lifecycle. The
// library-internal members (e, d, a the lock) are only what the merged classes' library cases touch.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.future.ForwardingFuture;
import listenable.ObservableFuture;
import camera.FrameAnalysis;
import camera.LensSelector;
import camera.PhotoCapture;
import camera.PreviewCase;
import cameracore.CameraCore;

public final class c_2 {
    public static final c_2 e = new c_2(null);
    public CameraCore d;
    /** The provider lock that app.handlers.TaskRunner (kind 10) synchronizes on. */
    public final Object a = new Object();
    private final ProcessCameraProvider provider;

    private c_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    /** The provider a ProcessCameraProvider.getInstance future gave. */
    public static c_2 of(Object provider) {
        return new c_2((ProcessCameraProvider) provider);
    }

    /** ProcessCameraProvider.getInstance, as the future the callers type it to. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Context context) {
        return (T) ForwardingFuture.wrap(ObservableFuture.of(ProcessCameraProvider.getInstance(context)));
    }

    public void c() {
        provider.unbindAll();
    }

    public void a(Object owner, LensSelector selector, Object... useCases) {
        ArrayList<UseCase> cases = new ArrayList<>();
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewCase) {
                cases.add(((PreviewCase) useCase).useCase);
            } else if (useCase instanceof PhotoCapture) {
                cases.add(((PhotoCapture) useCase).useCase);
            } else if (useCase instanceof FrameAnalysis) {
                cases.add(((FrameAnalysis) useCase).useCase);
            }
        }
        provider.bindToLifecycle((LifecycleOwner) owner, selector.selector, cases.toArray(new UseCase[0]));
    }
}
