package app.settings;

import android.support.v7.widget.GridLayoutManager;

/**
 * Header at position 0 and footer at the last position fill the whole row; every other item takes
 * one span, e.g. 3 columns give 3 and 1.
 */
class HeaderFooterAdapter$1 extends GridLayoutManager.SpanSizeLookup {

    final HeaderFooterAdapter owner;
    final GridLayoutManager manager;

    HeaderFooterAdapter$1(HeaderFooterAdapter owner, GridLayoutManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int i) {
        if (i == 0 && owner.hasHeaderView()) {
            return manager.getSpanCount();
        }
        // if we have a footer view, and this is last view, span all
        if (i == owner.getItemCount() - 1 && owner.hasFooterView()) {
            return manager.getSpanCount();
        }

        return 1;
    }
}
