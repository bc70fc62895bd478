package com.google.gson.internal;

/**
 * Gson's ObjectConstructor under the merged name StatusResolver implements: j() constructs a new
 * instance.
 */
public interface l_2 {
    Object j();
}
