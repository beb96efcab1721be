/*
 * Shows a list of AppEntry items as rows with an icon, title, on/off switch and divider, and
 * reports user toggles through an OnItemCheckedListener. createView inflates a row, whose
 * SwitchViewHolder looks up the child views once. bindItem fills those views from the entry at a
 * position and attaches a fresh CheckedChangeListener carrying that position. The listener field
 * is package-visible and read only when a toggle happens, so setListener also takes effect on rows
 * already bound.
 */
package app.settings;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class SwitchAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Raw list whose elements must all be AppEntry objects, otherwise bindItem fails with a
     * ClassCastException.
     */
    private List list;
    OnItemCheckedListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SwitchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createView(parent, viewType);
    }

    public SwitchAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }


    /**
     * Only swaps the reference; the rows on screen change when the RecyclerView next binds them.
     */
    public void setItems(List items) {
        list = items;
    }

    public SwitchViewHolder createView(ViewGroup parent, int viewType) {
        return new SwitchViewHolder(LayoutInflater.from(context).inflate(R.layout.setting_switch_item, parent, false));
    }

    public void bindItem(SwitchViewHolder holder, int position) {
        // setBackground is only available from API 16 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.icon.setBackground(((AppEntry) list.get(position)).drawable);
        } else {
            holder.icon.setBackgroundDrawable(((AppEntry) list.get(position)).drawable);
        }
        holder.title.setText(((AppEntry) list.get(position)).title);
        // detach the old listener so that setting the state does not report a change
        holder.switchButton.setOnCheckedChangeListener(null);
        SwitchButton switchButton = holder.switchButton;
        // Any nonzero checked value means on: 0 gives off, while 1 or 2 both give on.
        boolean flag = ((AppEntry) list.get(position)).checked != 0;
        switchButton.setCheckedImmediatelyNoEvent(flag);
        // A new listener is made on every bind because a recycled holder may now show another
        // position; a reused listener would report the old one.
        holder.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
        // the last item has no divider
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
            return;
        }
        holder.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position rather than the entry, so an entry moved to a new index gets
        // a new id.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemCheckedListener {
        public void onItemChecked(int position, boolean checked);
    }


    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        SwitchButton switchButton;
        TextView title;
        View divider;


        public SwitchViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.setting_item_icon);
            switchButton = (SwitchButton) itemView.findViewById(R.id.setting_item_switch);
            title = (TextView) itemView.findViewById(R.id.setting_item_label);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
