/*
 * Wraps another RecyclerView adapter so that one optional header view sits before its items and
 * one optional footer view after them. Positions are shifted by one when a header is present, so
 * the base class sees its own indices. The negative view types mark the two extra rows. When
 * attached, a grid layout manager gets a span lookup that lets those rows fill a whole row. A
 * staggered grid instead gets full-span layout params when each view holder is created.
 */
package app.settings;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

public class HeaderFooterAdapter extends ForwardingAdapter {

    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    private View headerView;
    private View footerView;
    /**
     * Captured in onAttachedToRecyclerView; it stays null until the adapter is attached.
     */
    private RecyclerView.LayoutManager layoutManager;

    public HeaderFooterAdapter(@NonNull RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public void setHeaderView(View view) {
        headerView = view;
        getAdapter().notifyDataSetChanged();
    }

    public void removeHeaderView() {
        headerView = null;
        getAdapter().notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerView = view;
        getAdapter().notifyDataSetChanged();
    }

    public void removeFooterView() {
        footerView = null;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Only a GridLayoutManager gets the lookup; other managers are left as they are.
     */
    private void configureGridSpans(RecyclerView.LayoutManager lm) {
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            glm.setSpanSizeLookup(new FullRowSpanLookup(this, glm));
        }
    }

    final boolean hasHeaderView() {
        return headerView != null;
    }

    final boolean hasFooterView() {
        return footerView != null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once, at attach time, and later used to decide the
        // staggered-grid layout params.
        layoutManager = recyclerView.getLayoutManager();
        configureGridSpans(layoutManager);
    }

    @Override
    public int getItemCount() {
        // With a header, a footer and 3 wrapped items the count is 5.
        return super.getItemCount() + (hasHeaderView() ? 1 : 0) + (hasFooterView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeaderView() && position == 0) {
            return TYPE_HEADER;
        }
        // In that 5-row example, 0 is the header, 4 is the footer and rows 1 to 3 map to 0 to 2 in
        // the base class.
        if (hasFooterView() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        if (hasHeaderView()) {
            // shift past the header to the wrapped adapter's position
            position -= 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type yields null and falls through to the base class.
        View header = viewType == TYPE_HEADER ? headerView : viewType == TYPE_FOOTER ? footerView : null;
        if (header != null) {
            // in a staggered grid, header and footer span all columns
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams lp = header.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams slp;
                if (lp != null) {
                    // Only the width and height are carried over from the existing params.
                    slp = new StaggeredGridLayoutManager.LayoutParams(lp.width, lp.height);
                } else {
                    slp = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                slp.setFullSpan(true);
                header.setLayoutParams(slp);
            }
            // The holder wraps the same stored View instance each time it is called for that view
            // type.
            return new HeaderFooterHolder(this, header);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have no data, so only the base-class rows are bound, again with
        // the header offset removed.
        if (getItemViewType(position) != TYPE_HEADER) {
            if (getItemViewType(position) == TYPE_FOOTER) {
                return;
            }
            if (hasHeaderView()) {
                position -= 1;
            }
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Gives the header and footer rows every span of the grid; every other row takes one span, so
     * with 3 columns the header spans 3 and items span 1.
     */
    static class FullRowSpanLookup extends GridLayoutManager.SpanSizeLookup {

        final HeaderFooterAdapter owner;
        final GridLayoutManager manager;

        FullRowSpanLookup(HeaderFooterAdapter owner, GridLayoutManager manager) {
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

    /**
     * Plain holder for the header and footer views; it only keeps a reference to its adapter.
     */
    static class HeaderFooterHolder extends RecyclerView.ViewHolder {

        final HeaderFooterAdapter owner;

        HeaderFooterHolder(HeaderFooterAdapter owner, View header) {
            super(header);
            this.owner = owner;
        }
    }
}
