/*
 * Supplies the WalkthroughViewModel from an AppFlowModelFactory and the hosting
 * ControllerActivity. get() resolves both providers, the flow model factory first, then passes
 * them to the module's Companion getWalkthroughViewModel and rejects a null result. Other
 * factories in this package take a WalkthroughViewModel to build the AppDataProvider and the
 * WalkthroughManager.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory
implements Factory<WalkthroughViewModel> {
    private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
    private final Provider<ControllerActivity<?>> activityProvider;

    /**
     * The first argument fills the AppFlowModelFactory field and the second fills the activity
     * field. create() passes them through in that order.
     */
    private WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory(Provider<AppFlowModelFactory> provider, Provider<ControllerActivity<?>> provider2) {
        this.appFlowModelFactoryProvider = provider;
        this.activityProvider = provider2;
    }

    @Override
    public WalkthroughViewModel get() {
        // No result is kept, so repeated calls reach the module method each time.
        return WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory.getWalkthroughViewModel(this.appFlowModelFactoryProvider.get(), this.activityProvider.get());
    }

    public static WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory create(Provider<AppFlowModelFactory> provider, Provider<ControllerActivity<?>> provider2) {
        return new WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory(provider, provider2);
    }

    public static WalkthroughViewModel getWalkthroughViewModel(AppFlowModelFactory appFlowModelFactory, ControllerActivity<?> controllerActivity) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.<WalkthroughViewModel>checkNotNullFromProvides(WalkthroughActivityModule.Companion.getWalkthroughViewModel(appFlowModelFactory, controllerActivity));
    }
}
