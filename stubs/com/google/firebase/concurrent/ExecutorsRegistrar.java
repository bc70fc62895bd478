// Stands in for a library internal that app.runtime2's merged classes read (Firebase ExecutorsRegistrar's lazy executors); each holds no executor here.
package com.google.firebase.concurrent;

import common.LazyValue;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(null);
    public static final LazyValue b = new LazyValue(null);
    public static final LazyValue c = new LazyValue(null);

    private ExecutorsRegistrar() {
    }
}
