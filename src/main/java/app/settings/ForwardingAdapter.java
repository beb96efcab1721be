/*
 * Wraps one RecyclerView adapter and presents it as its own: view-holder creation, binding, item
 * counts, view types, item ids and lifecycle callbacks pass straight to the wrapped adapter. The
 * constructor registers a relay observer on the wrapped adapter so that its change notifications
 * are re-sent through this adapter's notify methods. Observer registration and removal are also
 * handed to the wrapped adapter, and getAdapter exposes it to callers.
 */
package app.settings;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter that forwards every call to a wrapped adapter and re-publishes the
 * wrapped adapter's change notifications.
 */
public class ForwardingAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the constructor and never reassigned; a null adapter fails in the constructor at
     * the observer registration.
     */
    protected final RecyclerView.Adapter wrappedAdapter;

    public ForwardingAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        // The relay observer holds this adapter, so the wrapped adapter keeps a reference back to
        // its wrapper while the observer stays registered.
        this.wrappedAdapter.registerAdapterDataObserver(new ForwardingDataObserver(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types returned by getItemViewType come from the wrapped adapter, so they reach
        // its own onCreateViewHolder unchanged.
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.wrappedAdapter.onBindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        return this.wrappedAdapter.getItemViewType(i);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only this adapter's own flag is set: the wrapped adapter already has the relay observer,
        // so its flag can no longer change, and RecyclerView asks this adapter.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the wrapped adapter, while hasStableIds reads this adapter's own flag.
        return this.wrappedAdapter.getItemId(i);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        this.wrappedAdapter.onViewRecycled(viewHolder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        return this.wrappedAdapter.onFailedToRecycleView(viewHolder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.wrappedAdapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.wrappedAdapter.onViewDetachedFromWindow(viewHolder);
    }

    // Observers are registered on the wrapped adapter, not on this one.
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        this.wrappedAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        // Must receive the same observer that was registered, since both calls act on the wrapped
        // adapter's observer list.
        this.wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    public RecyclerView.Adapter getAdapter() {
        // Returns the instance given to the constructor, so callers can reach the wrapped
        // adapter's own methods.
        return wrappedAdapter;
    }
}
