package app.biometric.verify;

/**
 * The view model's kept frame: FaceImageData, where imageData is the raw NV21 frame (rawData) and
 * templateData its JPEG (jpegData).
 */
public final class FaceFeatureState extends FaceImageData {
    public byte[] getRawData() {
        return imageData;
    }

    public void setRawData(byte[] data) {
        imageData = data;
    }

    public byte[] getJpegData() {
        return templateData;
    }

    public void setJpegData(byte[] data) {
        templateData = data;
    }
}
