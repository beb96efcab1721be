package com.talvarex.devtools.route.ui;

import android.text.TextUtils;
import app.settings.AddressCodec;
import app.settings.Listenable;

class RouteEditActivity$4 implements Listenable.Listener {
    final RouteEditActivity this$0;

    RouteEditActivity$4(RouteEditActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * park.getName() goes to access$1800 before the view and label below are updated.
     */
    @Override
    public void onEvent(AddressCodec park) {
        RouteEditActivity.access$1800(this.this$0, park.getName());
        // 8 is View.GONE: the view is hidden and takes no layout space.
        RouteEditActivity.access$1600(this.this$0).setVisibility(8);
        // When access$1700 gives null or an empty string, a fixed string resource is shown
        // instead.
        RouteEditActivity.access$1500(this.this$0).setText(TextUtils.isEmpty(RouteEditActivity.access$1700(this.this$0)) ? this.this$0.getString(2131624142) : RouteEditActivity.access$1700(this.this$0));
    }
}
