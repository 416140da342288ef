/*
 * Receives a drag reorder as source and target adapter positions.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
}
