/*
 * Forwards each bottom bar action to the HomeScreenPresenter it is given and holds no state of its
 * own; every action calls the method of the same name except search.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar;

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;

public class BottomBarPresenterImpl implements BottomBarPresenter {
    private final HomeScreenPresenter homeScreenPresenter;

    public BottomBarPresenterImpl(HomeScreenPresenter homeScreenPresenter) {
        this.homeScreenPresenter = homeScreenPresenter;
    }

    @Override
    public void openAccountBalance() {
        homeScreenPresenter.openAccountBalance();
    }

    @Override
    public void openHomeScreen() {
        homeScreenPresenter.openHomeScreen();
    }

    @Override
    public void openMoreScreen() {
        homeScreenPresenter.openMoreScreen();
    }

    @Override
    public void openPositions() {
        homeScreenPresenter.openPositions();
    }

    @Override
    public void openSearch() {
        // Search from the bottom bar is routed to the home presenter's openHomeSearch.
        homeScreenPresenter.openHomeSearch();
    }
}
