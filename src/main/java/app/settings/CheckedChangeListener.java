package app.settings;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SwitchAdapter adapter;
    final int position;

   CheckedChangeListener(SwitchAdapter p, int p2) {
        adapter = p;
        position = p2;
    }


    @Override
    public void onCheckedChanged(CompoundButton p, boolean p2) {
        // The adapter's listener is read at event time; with none set, the change is dropped.
        if (null != adapter.listener) {
            adapter.listener.onItemChecked(position, p2);
        }
    }
}
