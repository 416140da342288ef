package com.fenvetro.dxmarket.client.ui.generic.activity;

/**
 * Basic toolbar contract to provide info about its height
 */
public interface ToolbarHeightProvider {

    /**
     * @return toolbar height
     */
    int getToolbarHeight();
}
