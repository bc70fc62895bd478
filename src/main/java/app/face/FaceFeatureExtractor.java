package app.face;

/**
 * face.FaceFeatureExtractor under the name this package's callers import.
 */
public final class FaceFeatureExtractor extends face.FaceFeatureExtractor {
}
