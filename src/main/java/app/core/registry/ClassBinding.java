/*
 * Holds three final references, set once in the constructor: a type, an implementation class and
 * the ClassFactory supplied for that pair.
 */
package app.core.registry;

import app.model.ClassFactory;

public final class ClassBinding {
    public final Class type;
    public final Class implementation;
    public final ClassFactory factory;

    public ClassBinding(Class cls, Class cls2, ClassFactory classFactory) {
        this.type = cls;
        this.implementation = cls2;
        this.factory = classFactory;
    }
}
