// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (a supplier that loads a media source factory class); it loads nothing.
package sources;

import common.ValueSupplier;

public class FactorySupplier implements ValueSupplier {
    public FactorySupplier(Object owner, Class factoryClass, int kind) {
    }
}
