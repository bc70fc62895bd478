package com.bumptech.glide.manager;

/**
 * Glide's RequestManagerRetriever under the merged name StatusResolver's constructor takes.
 */
public final class j_2 {
    public final RequestManagerRetriever retriever;

    public j_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }
}
