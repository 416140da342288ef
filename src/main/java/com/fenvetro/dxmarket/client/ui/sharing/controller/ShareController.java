/*
 * Lifecycle for a share button controller: attach, detach, start sharing.
 */
package com.fenvetro.dxmarket.client.ui.sharing.controller;

public interface ShareController {

    void startShare();
    void attach(ShareViewHolder viewHolder);
    void detach();
    boolean isAttached();

}
