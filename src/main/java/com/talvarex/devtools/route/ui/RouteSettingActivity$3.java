package com.talvarex.devtools.route.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two-page adapter; each page view is built on demand from Tab.fromPosition.
 */
class RouteSettingActivity$3 extends PagerAdapter {
    final RouteSettingActivity this$0;

    RouteSettingActivity$3(RouteSettingActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public int getCount() {
        // Fixed at 2, so Tab.fromPosition is only asked for positions 0 and 1.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = RouteSettingActivity.access$1500(this.this$0, RouteSettingActivity.Tab.fromPosition(position));
        // -1, -1 are MATCH_PARENT for width and height, so the page fills the pager.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The adapter keeps no reference, so a page shown again is rebuilt through access$1500.
        container.removeView((View) object);
    }
}
