/*
 * Configures RecyclerView's ItemTouchHelper for long-press vertical drag reordering with swiping
 * turned off. Each move is forwarded to the adapter by position, and rows implementing
 * ItemTouchHelperViewHolder are told when a drag starts and when it is cleared; other rows are
 * left alone.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class OrderableItemTouchHelper extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;

    public OrderableItemTouchHelper(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder orderViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            orderViewHolder.onItemClear();
        }
    }

    @Override
    public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Up and down drag only; swipe flags are 0, matching isItemViewSwipeEnabled returning
        // false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells the helper the move was applied, so dragging continues from the new
        // position; the adapter has to move the item itself.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, here only a drag, marks the row selected before the base class
        // handles it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder orderViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                orderViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        // do nothing
    }
}
