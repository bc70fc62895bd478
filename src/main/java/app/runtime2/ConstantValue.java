/*
 * Stores one value at construction and returns that same reference from every create call,
 * whatever binding is passed in. receive passes its argument to j_2.y and then throws.
 */
package app.runtime2;

import app.ui.binding.MediaItemBinding;

import androidx.fragment.app.j_2;

import common.ValueReceiver;

import core.InstanceFactory;

public final class ConstantValue implements InstanceFactory, ValueReceiver {

    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    public ConstantValue(CacheKey cacheKey, Object obj, long timeUs) {
        this.value = obj;
    }

    @Override
    public void receive(Object obj) {
        j_2.y(obj);
        // Raises a NullPointerException, so receive never returns normally.
        throw null;
    }

    @Override
    public Object create(MediaItemBinding mediaItemBinding) {
        return this.value;
    }
}
