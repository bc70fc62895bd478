/*
 * Mutable holder for a face image's bytes, its width and height, and template bytes. equals and
 * hashCode both cover all four fields, and hashCode hashes the arrays by content. toString reports
 * only the image byte count and the dimensions, never the bytes.
 */
package app.biometric.verify;

import app.text.StringBuilders;

import java.util.Arrays;

import app.internal.Intrinsics;

public class FaceImageData {
    public byte[] imageData;
    public int width;
    public int height;
    public byte[] templateData;

    /**
     * Starts with null arrays and zero size.
     */
    public FaceImageData() {
        imageData = null;
        width = 0;
        height = 0;
        templateData = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaceImageData)) return false;
        FaceImageData that = (FaceImageData) other;
        if (!Intrinsics.areEqual(imageData, that.imageData)) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (!Intrinsics.areEqual(templateData, that.templateData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null arrays contribute 0. Example with width 2, height 3 and null arrays: 0*31+2=2, then
        // 2*31+3=65, then 65*31+0=2015.
        int result = imageData == null ? 0 : Arrays.hashCode(imageData);
        result = result * 31 + Integer.hashCode(width);
        result = result * 31 + Integer.hashCode(height);
        result = result * 31 + (templateData == null ? 0 : Arrays.hashCode(templateData));
        return result;
    }

    @Override
    public final String toString() {
        // A null image prints size 0, the same as an empty array.
        int imgDataSize = imageData == null ? 0 : imageData.length;
        int w = width;
        int h = height;
        return StringBuilders.of("imgDataSize:", imgDataSize, ", width=", w, ", height=", h).toString();
    }
}
