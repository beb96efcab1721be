package app.settings;

import android.support.v7.widget.RecyclerView;

/**
 * Relays change notifications of the wrapped adapter to the forwarding adapter.
 */
class ForwardingDataObserver extends RecyclerView.AdapterDataObserver {
    final ForwardingAdapter forwardingAdapter;

    ForwardingDataObserver(ForwardingAdapter forwardingAdapter) {
        this.forwardingAdapter = forwardingAdapter;
    }

    @Override
    public void onChanged() {
        // Each callback maps to the notify call of the same kind with the same arguments, so
        // positions stay those of the wrapped adapter.
        this.forwardingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.forwardingAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.forwardingAdapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.forwardingAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // notifyItemMoved moves a single item, so only fromPosition and toPosition are passed on and
        // itemCount is dropped.
        this.forwardingAdapter.notifyItemMoved(fromPosition, toPosition);
    }
}
