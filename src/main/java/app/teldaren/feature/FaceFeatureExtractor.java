package app.teldaren.feature;

/**
 * face.FaceFeatureExtractor under the name this package's callers import.
 */
public final class FaceFeatureExtractor extends face.FaceFeatureExtractor {
}
