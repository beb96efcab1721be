/*
 * Backs an Android list with QName entries, giving one row per item. Each row is inflated from
 * fragment_settings_item and recycled through a ViewHolder stored in the view's tag. A row shows
 * namespaceUri followed by localName in full-width parentheses, and the final row hides its
 * item_container.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class QNameListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list: getView casts each element to QName, so an element of any other type fails with
     * ClassCastException.
     */
    private List items;

    public static class ViewHolder {
        View itemContainer;
        TextView titleView;
    }

    public QNameListAdapter(Context ctx, List list) {
        this.context = ctx;
        this.items = list;
    }

    /**
     * Swaps the reference only; the attached list view shows the new items only after
     * notifyDataSetChanged is called.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.fragment_settings_item, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.item_title);
            holder.itemContainer = view.findViewById(R.id.item_container);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // With Locale.US, a namespaceUri of "a" and a localName of "b" render as "a （b）".
        holder.titleView.setText(String.format(Locale.US, "%s （%s）", new Object[]{((QName) this.items.get(position)).namespaceUri, ((QName) this.items.get(position)).localName}));
        // The last row hides its container view
        if (position == this.items.size() - 1) {
            holder.itemContainer.setVisibility(View.GONE);
        } else {
            // Visibility is reset in both branches because a row recycled from the last position
            // may come back at another position; with 3 items, only position 2 is hidden.
            holder.itemContainer.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
