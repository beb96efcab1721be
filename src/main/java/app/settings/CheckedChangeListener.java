/*
 * Relays a row switch toggle to the adapter's current listener, tagged with the position captured
 * at bind time; toggles are dropped while the adapter has no listener.
 */
package app.settings;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SwitchAdapter adapter;
    final int position;

   CheckedChangeListener(SwitchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (null != adapter.listener) {
            adapter.listener.onItemChecked(position, isChecked);
        }
    }
}
