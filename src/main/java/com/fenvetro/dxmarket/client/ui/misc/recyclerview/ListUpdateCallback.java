package com.fenvetro.dxmarket.client.ui.misc.recyclerview;

/**
 * List update events, plus a full refresh for changes that cannot be told item by item.
 */
public interface ListUpdateCallback extends androidx.recyclerview.widget.ListUpdateCallback {

    void onForceUpdate();
}
