/*
 * Wraps the activity's processPicture as a Callable, so whatever executes call() runs it and
 * receives its result unchanged.
 */
package com.talvarex.devtools.ui;

import java.util.concurrent.Callable;

class EditPicCallable implements Callable {
    private final EditPicActivity activity;

    public EditPicCallable(EditPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        return activity.processPicture();
    }
}
