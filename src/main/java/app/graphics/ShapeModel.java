package app.graphics;

import android.content.Context;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's ShapeAppearanceModel under the name StatusResolver uses.
 */
public final class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
    }

    /**
     * Material's public builder takes 0 as the default corner size; the corner sizes the styles
     * leave unset fall back to it, as to a FixedCornerSize(0).
     */
    public static Builder builder(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId));
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        public ShapeModel build() {
            return new ShapeModel(builder.build());
        }
    }
}
