// Stands in for an unidentified library's model holder that app/applock/ui/FaceFeatureState.java's library case (a merged class) references: builder.h(model, models) builds from a model and its list. Does nothing.
package models;

import java.util.List;

public class ModelHolder {
    public Builder builder;

    public static class Builder {
        public Object h(Object model, List models) {
            return null;
        }
    }
}
