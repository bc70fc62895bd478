/*
 * Pairs a class with a ClassMapper in two final fields that are fixed at construction.
 */
package app.core.registry;

import app.model.ClassMapper;

public final class ClassEntry {
    public final Class type;
    public final ClassMapper mapper;

    public ClassEntry(Class cls, ClassMapper introspector) {
        this.type = cls;
        this.mapper = introspector;
    }
}
