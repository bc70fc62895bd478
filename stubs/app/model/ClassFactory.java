// Stands in for the library factory that app.core.registry.ClassBinding (a library registry entry) holds; it declares nothing.
package app.model;

public interface ClassFactory {
}
