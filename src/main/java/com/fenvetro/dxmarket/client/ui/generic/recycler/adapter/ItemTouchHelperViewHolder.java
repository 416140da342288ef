/*
 * Lets a row react when a drag starts and ends.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
