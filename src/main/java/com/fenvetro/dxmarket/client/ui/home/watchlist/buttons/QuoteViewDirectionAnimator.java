/*
 * Recolours a quote display when its price direction or market state changes.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons;

public interface QuoteViewDirectionAnimator {

    void handleDirectionChange(int oldDirection, int newDirection, boolean isMarketOpened,boolean firstDirectionReceived);

}
