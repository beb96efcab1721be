/*
 * Sizes a ListView to the sum of all its rows' measured heights plus dividers; a null view or
 * adapter leaves it unchanged.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 根据所有子项的高度与分隔线高度重新设置 ListView 的高度。
 */
public class ListViewUtils {
    public static void adjustListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View view = adapter.getView(i, null, listView);
                // measure(0, 0) asks for the row's unconstrained natural size.
                view.measure(0, 0);
                totalHeight += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            int count = adapter.getCount();
            // Dividers sit only between rows: three 50px rows with a 2px divider give 150 + 2*2 =
            // 154, and an empty list gets height 0.
            layoutParams.height = dividerHeight * Math.max(count - 1, 0) + totalHeight;
            listView.setLayoutParams(layoutParams);
        }
    }
}
