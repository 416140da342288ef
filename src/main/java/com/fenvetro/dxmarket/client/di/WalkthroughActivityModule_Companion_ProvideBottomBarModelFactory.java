/*
 * Builds the BottomBarModel from the activity, the WalkthroughManager and the HomeScreenPresenter;
 * other factories in this package produce the last two. get() resolves the three providers in that
 * order and delegates to the module's Companion provideBottomBarModel, rejecting a null result.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory
implements Factory<BottomBarModel> {
    private final Provider<ControllerActivity<?>> controllerActivityProvider;
    private final Provider<WalkthroughManager> walkthroughManagerProvider;
    /**
     * Read last in get(), after the activity and the manager have been resolved.
     */
    private final Provider<HomeScreenPresenter> homeScreenPresenterProvider;

    private WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory(Provider<ControllerActivity<?>> provider, Provider<WalkthroughManager> provider2, Provider<HomeScreenPresenter> provider3) {
        this.controllerActivityProvider = provider;
        this.walkthroughManagerProvider = provider2;
        this.homeScreenPresenterProvider = provider3;
    }

    @Override
    public BottomBarModel get() {
        // Each call resolves all three inputs again and runs the module method again. No
        // BottomBarModel is held here.
        return WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory.provideBottomBarModel(this.controllerActivityProvider.get(), this.walkthroughManagerProvider.get(), this.homeScreenPresenterProvider.get());
    }

    /**
     * The three providers are positional: activity, manager, then presenter, matching the
     * constructor.
     */
    public static WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory create(Provider<ControllerActivity<?>> provider, Provider<WalkthroughManager> provider2, Provider<HomeScreenPresenter> provider3) {
        return new WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory(provider, provider2, provider3);
    }

    /**
     * Static form for callers that already hold the three inputs, with the same null check as
     * get().
     */
    public static BottomBarModel provideBottomBarModel(ControllerActivity<?> controllerActivity, WalkthroughManager walkthroughManager, HomeScreenPresenter homeScreenPresenter) {
        return Preconditions.<BottomBarModel>checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideBottomBarModel(controllerActivity, walkthroughManager, homeScreenPresenter));
    }
}
