// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.feature;

import app.loading.LoadInfo;

public interface FeatureListener {
    void onChanged(Object state, LoadInfo info);
}
