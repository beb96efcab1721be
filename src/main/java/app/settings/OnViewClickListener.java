/*
 * Callback invoked with the clicked view and its position.
 */
package app.settings;

import android.view.View;

public interface OnViewClickListener {
    public abstract void onItemClick(View view, int position);
}
