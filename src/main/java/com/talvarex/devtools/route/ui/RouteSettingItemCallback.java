package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteSettingItemCallback implements u2ca_2 {

    /**
     * Stateless, so this single shared instance can be reused for every dialog.
     */
    public static final RouteSettingItemCallback instance = new RouteSettingItemCallback();

    public RouteSettingItemCallback() {}

    @Override
    public void ॱ(If dialog, int index) {
        RouteSettingActivity.handleItemCallback(dialog, index);
    }
}
