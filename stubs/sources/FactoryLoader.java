// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (a supplier that loads a media source factory); it loads nothing.
package sources;

import common.ValueSupplier;

public class FactoryLoader implements ValueSupplier {
    public FactoryLoader(Object source, int kind) {
    }
}
