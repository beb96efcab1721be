package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Freezes view, index and count at construction; run() later passes exactly those to showProgress.
 */
class EditPicProgressTask implements Runnable {

    private final EditPicActivity activity;
    private final int index;
    private final int count;

    private final View view;

    public EditPicProgressTask(EditPicActivity activity, View v, int index, int count) {
        this.activity = activity;
        this.view = v;
        this.index = index;
        this.count = count;
    }

    @Override
    public void run() {
        activity.showProgress(view, index, count);
    }
}
