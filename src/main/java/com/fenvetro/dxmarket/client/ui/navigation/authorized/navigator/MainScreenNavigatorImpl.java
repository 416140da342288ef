/*
 * Drives main-screen navigation through a ControllerHost's stack manager. It builds the home
 * screen view controller and sets it as the stack root, pops one screen on back, and on reset
 * unwinds to the root and closes all dialog fragments. Every constructor argument is forwarded to
 * one HomeNavigatorImpl, which is built once and handed out by homeScreenNavigator; only the host
 * is also kept here.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.action.CommonSideActionProcessor;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel;
import com.fenvetro.dxmarket.client.ui.home.HomeScreenToolbarConfiguration;
import com.fenvetro.dxmarket.client.ui.home.HomeScreenViewController;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator;

public class MainScreenNavigatorImpl implements MainScreenNavigator {
    private final HomeScreenNavigator homeScreenNavigator;
    private final ControllerHost controllerHost;

    public MainScreenNavigatorImpl(
            AppNavigator appNavigator,
            ControllerHost controllerHost,
            AppDataProvider accountInfoProvider,
            Runnable openMoreScreenWalkthroughBTNRunnable,
            DxTraceProvider dxTraceProvider,
            SignalNavigator signalNavigator,
            ChatPresenter chatPresenter
    ) {
        // Created once per instance, so every call to homeScreenNavigator() returns this same
        // object.
        homeScreenNavigator = new HomeNavigatorImpl(
                controllerHost,
                appNavigator,
                openMoreScreenWalkthroughBTNRunnable,
                accountInfoProvider,
                dxTraceProvider,
                signalNavigator,
                chatPresenter
        );
        this.controllerHost = controllerHost;
    }

    @Override
    public CommonSideActionProcessor.Builder getSideActionProcessorBuilder() {
        // A new builder on each call, so callers share no builder configuration.
        return new CommonSideActionProcessor.Builder();
    }

    @Override
    public void goBack() {
        controllerHost.getStackManager().openPrevious();
    }

    @Override
    public HomeScreenNavigator homeScreenNavigator() {
        return homeScreenNavigator;
    }

    @Override
    public void openRoot(HomeScreenModel model) {
        HomeScreenToolbarConfiguration toolbarConfig = new HomeScreenToolbarConfiguration(model.getToolbarModel());
        ViewController view = new HomeScreenViewController(controllerHost, model, toolbarConfig);
        // The host's event listener is attached before the controller is set as root, so the home
        // screen's performer reports to the host from its first moment on the stack.
        view.getPerformer().addListener(controllerHost.getEventListener());
        controllerHost.getStackManager().setRoot(view);
    }

    @Override
    public void reset() {
        // The stack is unwound first and the dialogs are closed after, which leaves the root
        // screen with nothing shown above it.
        controllerHost.getStackManager().resetToRoot();
        controllerHost.closeAllDialogFragments();
    }
}
