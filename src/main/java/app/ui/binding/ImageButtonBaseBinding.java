/*
 * Abstract base holding a close button, a download button and a picture ImageView. The constructor
 * passes root and 0 to d_2 and stores the three views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public abstract class ImageButtonBaseBinding extends androidx.databinding.d_2 {
    public final ImageButton closeButton;
    public final ImageButton downloadButton;
    public final ImageView pictureView;
    /**
     * Set to 0 in the static block; because it is final, it keeps that value.
     */
    public static final int sDefaultFlags;

    static {
        sDefaultFlags = 0;
    }

    public ImageButtonBaseBinding(View root
        , ImageButton closeButton
        , ImageButton downloadButton
        , ImageView pictureView
        ) {
        super(root, 0);
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.pictureView = pictureView;
    }
}
