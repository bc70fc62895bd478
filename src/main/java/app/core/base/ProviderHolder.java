/*
 * Abstract Holder implementation with no members of its own for subclasses to extend.
 */
package app.core.base;

import app.core.holder.Holder;

public abstract class ProviderHolder implements Holder {
}
