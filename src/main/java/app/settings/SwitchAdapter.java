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

/**
 * Shows one switch row per entry; every element of the list must be an AppEntry.
 */
public class SwitchAdapter extends RecyclerView.Adapter {
    private Context context;
    private List list;
    OnItemCheckedListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p, int p3) {
        bindItem((SwitchViewHolder) p, p3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int p2) {
        return createView(p, p2);
    }

    public SwitchAdapter(Context p, List p2) {
        context = p;
        list = p2;
    }

    public void setListener(OnItemCheckedListener p) {
        listener = p;
    }


    /**
     * Replaces the list without notifying the adapter, so shown rows change only after a notify
     * call.
     */
    public void setItems(List p) {
        list = p;
    }

    public SwitchViewHolder createView(ViewGroup p, int p2) {
        return new SwitchViewHolder(LayoutInflater.from(context).inflate(R.layout.setting_switch_item, p, false));
    }

    public void bindItem(SwitchViewHolder p, int p2) {
        // setBackground is only available from API 16 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            p.icon.setBackground(((AppEntry) list.get(p2)).drawable);
        } else {
            p.icon.setBackgroundDrawable(((AppEntry) list.get(p2)).drawable);
        }
        p.title.setText(((AppEntry) list.get(p2)).title);
        // detach the old listener so that setting the state does not report a change
        p.switchButton.setOnCheckedChangeListener(null);
        SwitchButton switchButton = p.switchButton;
        // Any nonzero checked value shows the switch as on.
        boolean flag = ((AppEntry) list.get(p2)).checked != 0;
        switchButton.setCheckedImmediatelyNoEvent(flag);
        // The new listener reports the position this row had when bound.
        p.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(this, p2));
        // the last item has no divider
        if (p2 == list.size() - 1) {
            p.divider.setVisibility(View.GONE);
            return;
        }
        // Rows are recycled, so a divider hidden for a former last row must be shown again.
        p.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public long getItemId(int p) {
        // The id is the position, so it changes when items move.
        return (long) p;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemCheckedListener {
        public void onItemChecked(int p1, boolean p2);
    }


    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        SwitchButton switchButton;
        TextView title;
        View divider;


        public SwitchViewHolder(View p) {
            super(p);
            icon = (ImageView) p.findViewById(R.id.setting_item_icon);
            switchButton = (SwitchButton) p.findViewById(R.id.setting_item_switch);
            title = (TextView) p.findViewById(R.id.setting_item_label);
            divider = p.findViewById(R.id.divider);
        }
    }
}
