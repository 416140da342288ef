/*
 * Produces the HomeScreenNavigator for the walkthrough activity from the hosting
 * ControllerActivity and the WalkthroughManager. get() takes one value from each provider,
 * activity first, and passes both to the module's Companion getHomeScreenNavigator. A null result
 * is rejected with NullPointerException.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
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
public final class WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory
implements Factory<HomeScreenNavigator> {
    /**
     * Typed ControllerActivity<?> so that an activity with any type argument can be supplied.
     */
    private final Provider<ControllerActivity<?>> activityProvider;
    private final Provider<WalkthroughManager> walkthroughManagerProvider;

    private WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory(Provider<ControllerActivity<?>> provider, Provider<WalkthroughManager> provider2) {
        this.activityProvider = provider;
        this.walkthroughManagerProvider = provider2;
    }

    @Override
    public HomeScreenNavigator get() {
        // Each call resolves both dependencies again and runs the module method again. This
        // factory keeps no navigator.
        return WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory.getHomeScreenNavigator(this.activityProvider.get(), this.walkthroughManagerProvider.get());
    }

    public static WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory create(Provider<ControllerActivity<?>> provider, Provider<WalkthroughManager> provider2) {
        return new WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory(provider, provider2);
    }

    /**
     * Static form for callers that already hold both arguments, with the same null rejection as
     * get().
     */
    public static HomeScreenNavigator getHomeScreenNavigator(ControllerActivity<?> controllerActivity, WalkthroughManager walkthroughManager) {
        return Preconditions.<HomeScreenNavigator>checkNotNullFromProvides(WalkthroughActivityModule.Companion.getHomeScreenNavigator(controllerActivity, walkthroughManager));
    }
}
