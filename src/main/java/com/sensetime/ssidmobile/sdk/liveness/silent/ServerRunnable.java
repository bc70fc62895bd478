/*
 * A Runnable bound to a server and an int taskId, both fixed when it is built.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class ServerRunnable implements Runnable {
    public final SilentLivenessServer server;
    public final int taskId;


    public ServerRunnable(SilentLivenessServer server, int taskId) {
        this.server = server;
        this.taskId = taskId;
    }

    @Override
    public native void run();
}
