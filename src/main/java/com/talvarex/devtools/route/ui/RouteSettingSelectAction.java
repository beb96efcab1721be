package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteSettingSelectAction implements u2ca_2 {

    private final RouteSettingActivity activity;
    private final If.iF item;

    public RouteSettingSelectAction(RouteSettingActivity activity, If.iF item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void ॱ(If dialog, int index) {
        // Passes the item bound at construction, together with the dialog and index the click
        // reports.
        activity.handleSelectAction(item, dialog, index);
    }
}
