/*
 * Binds a list of Token objects to rows of the image_item_serve layout, showing each token's icon
 * as the image background and its hint as the title. Rows are recycled: a view is inflated only
 * when convertView is null, and its child views are cached in a ViewHolder stored as the view's
 * tag for later reuse.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {
    /**
     * This is a raw list, and getView casts each element to Token, so an element of any other type
     * throws ClassCastException.
     */
    private List items;
    private Context context;

    public ImageListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder v;
        if (convertView == null) {
            LayoutInflater inflater =
                    LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.image_item_serve, parent, false);
            v = new ViewHolder();
            v.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            v.titleView = convertView.findViewById(R.id.title);
            v.subtitleView = convertView.findViewById(R.id.subtitle);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        // setBackground exists only from API 16 (Jelly Bean), so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.imageView.setBackground(((Token) items.get(pos)).icon);
        } else {
            v.imageView.setBackgroundDrawable(((Token) items.get(pos)).icon);
        }

        v.titleView.setText(((Token) items.get(pos)).hint);
        // The last row hides its subtitle.
        if (pos == items.size() - 1) {
            v.subtitleView.setVisibility(View.GONE);
        } else {
            // A recycled row may have had its subtitle hidden at the last position, so it must be
            // shown again here.
            v.subtitleView.setVisibility(View.VISIBLE);
        }
        return convertView;

    }

    public static class ViewHolder {
        ImageView imageView;
        TextView subtitleView;
        TextView titleView;
    }
}
