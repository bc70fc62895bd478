// Stands in for the library per-class handler that app.core.registry.ClassEntry (a library registry entry) holds; it declares nothing.
package app.model;

public interface ClassMapper {
}
