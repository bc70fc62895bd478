// Stands in for an unidentified library's model wrapper that app/applock/ui/FaceFeatureState.java's library case (a merged class) references: source.model is the wrapped model. Does nothing.
package models;

public class ModelWrapper {
    public Source source;

    public static class Source {
        public Object model;
    }
}
