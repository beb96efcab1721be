/*
 * When run, calls finishOk on the activity held since construction, on whichever thread executes
 * it.
 */
package com.talvarex.devtools.ui;

class CMRunnable implements Runnable {
    private final CMActivity activity;

    public CMRunnable(CMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishOk();
    }
}
