package com.car.dashcam.model;

/**
 * Work run once on a new thread: start() runs onRun() there.
 */
public abstract class Task extends Thread {

    /**
     * Runs on the new thread only when the task is started with start(). Calling run() directly
     * runs it on the caller's thread.
     */
    public abstract void onRun();

    @Override
    public void run() {
        onRun();
    }
}
