package app.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for header and footer views; binding skips these types, so it only wraps the view.
 */
class HeaderFooterAdapter$5 extends RecyclerView.ViewHolder {

    final HeaderFooterAdapter owner;

    HeaderFooterAdapter$5(HeaderFooterAdapter owner, View header) {
        super(header);
        this.owner = owner;
    }
}
