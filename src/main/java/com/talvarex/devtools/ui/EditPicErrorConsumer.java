/*
 * Routes each error handed to accept into the static EditPicActivity.handleError, together with
 * the dialog bound at construction.
 */
package com.talvarex.devtools.ui;

import app.settings.ErrorConsumer;
import app.settings.TextDialog;

class EditPicErrorConsumer implements ErrorConsumer {

    private final TextDialog dialog;

    public EditPicErrorConsumer(TextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        // The cast requires every object passed in to be a Throwable.
        EditPicActivity.handleError(dialog, (Throwable) o);
    }
}
