// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) returns (a factory supplier).
package common;

public interface ValueSupplier {
}
