/* Stand-in for Play's Task (see AppUpdateManagerFactory): an already completed task. */
package com.google.android.play.core.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
