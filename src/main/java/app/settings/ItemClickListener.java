/*
 * A callback that receives the clicked view and its integer position.
 */
package app.settings;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position);
}
