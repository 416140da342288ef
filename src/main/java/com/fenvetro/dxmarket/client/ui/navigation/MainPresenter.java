/*
 * Declares the main screen's presenter, which opens the root, takes lifecycle calls, exposes the
 * bottom bar presenter and an integer Flow, and handles start actions.
 */
package com.fenvetro.dxmarket.client.ui.navigation;

import com.fenvetro.dxmarket.client.actions.impl.StartActions;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarPresenter;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MainPresenter extends StartActionProcessor {
    void openRoot();
    void showMoreScreenWalkthroughFinish(WalkthroughConfiguration.ConfigType configType, int slideNumber, boolean animate);
    void resume();
    void pause();
    void destroy();
    BottomBarPresenter getBottomBarPresenter();
    Flow<Integer> getRestartUIFlow();

    /**
     * Redeclared from StartActionProcessor so that implementations see the argument marked as not
     * null.
     */
    @Override
    void processStartAction(@NotNull StartActions startActions);
}
