// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.preview;

import app.request.SurfaceRequestHandle;

public class TextureViewHolder {
    public SurfaceRequestHandle surfaceRequest;
}
