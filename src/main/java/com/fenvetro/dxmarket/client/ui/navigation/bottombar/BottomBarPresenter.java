/*
 * Actions the bottom bar can trigger to open the app's main screens.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar;

public interface BottomBarPresenter {

    void openAccountBalance();

    void openHomeScreen();

    void openMoreScreen();

    void openPositions();

    void openSearch();
}
