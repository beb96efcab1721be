package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteSettingItemAction implements u2ca_2 {

    private final RouteSettingActivity activity;
    /**
     * The item is fixed at construction, so the handler always gets the item this action was built
     * for.
     */
    private final If.iF item;

    public RouteSettingItemAction(RouteSettingActivity activity, If.iF item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void ॱ(If dialog, int index) {
        activity.handleItemAction(item, dialog, index);
    }
}
