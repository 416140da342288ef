package com.fenvetro.dxmarket.client.ui.navigation;

import com.fenvetro.dxmarket.client.ui.generic.activity.action.CommonSideActionProcessor;
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel;

/** Navigates on main screen. */
public interface MainScreenNavigator {

    // reset state
    void reset();
    // go one screen back in stack
    void goBack();
    // open root screen
    void openRoot(HomeScreenModel source);

    /**
     * Nested navigator for destinations reached from the home screen.
     */
    HomeScreenNavigator homeScreenNavigator();

    /**
     * Builder for processing common side actions on the main screen.
     */
    CommonSideActionProcessor.Builder getSideActionProcessorBuilder();
}
