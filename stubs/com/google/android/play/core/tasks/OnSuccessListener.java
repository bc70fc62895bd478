/* Stand-in for Play's task success callback (see AppUpdateManagerFactory). */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
