package com.bumptech.glide.manager;

/**
 * A merged factory interface of Glide's manager package: i() makes a new value.
 */
public interface n_2 {
    Object i();
}
