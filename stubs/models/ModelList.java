// Stands in for an unidentified library's model list that app/applock/ui/FaceFeatureState.java's library case (a merged class) references. Does nothing.
package models;

import java.util.Collections;
import java.util.List;

public class ModelList {
    public List getModels() {
        return Collections.emptyList();
    }
}
