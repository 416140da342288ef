package com.fenvetro.dxmarket.client.ui.misc.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ListUpdateCallback that dispatches update events to the given adapter.
 */
public final class AdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final RecyclerView.Adapter mAdapter;

    /**
     * Creates an AdapterListUpdateCallback that will dispatch update events to the given adapter.
     *
     * @param adapter The Adapter to send updates to.
     */
    public AdapterListUpdateCallback(@NonNull RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // A null payload makes RecyclerView rebind the whole item, not a partial update.
        mAdapter.notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public void onForceUpdate() {
        // Invalidates every item and skips item animations, unlike the range notifications below.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Moves one item only, so there is no count here.
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position, count);
    }
}
