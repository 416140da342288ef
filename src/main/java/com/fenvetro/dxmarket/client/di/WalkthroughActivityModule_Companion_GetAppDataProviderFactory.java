/*
 * Supplies an AppDataProvider built from the walkthrough view model. get() resolves a
 * WalkthroughViewModel from its provider, passes it to the module's Companion getAppDataProvider
 * and returns the result only if it is non-null. The factory keeps no result of its own, so every
 * get() call asks the provider again and runs the module method again.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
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
public final class WalkthroughActivityModule_Companion_GetAppDataProviderFactory
implements Factory<AppDataProvider> {
    /**
     * Source of the view model read on each get(); assigned once through create() and never
     * changed.
     */
    private final Provider<WalkthroughViewModel> walkthroughViewModelProvider;

    private WalkthroughActivityModule_Companion_GetAppDataProviderFactory(Provider<WalkthroughViewModel> provider) {
        this.walkthroughViewModelProvider = provider;
    }

    @Override
    public AppDataProvider get() {
        return WalkthroughActivityModule_Companion_GetAppDataProviderFactory.getAppDataProvider(this.walkthroughViewModelProvider.get());
    }

    public static WalkthroughActivityModule_Companion_GetAppDataProviderFactory create(Provider<WalkthroughViewModel> provider) {
        return new WalkthroughActivityModule_Companion_GetAppDataProviderFactory(provider);
    }

    public static AppDataProvider getAppDataProvider(WalkthroughViewModel walkthroughViewModel) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(WalkthroughActivityModule.Companion.getAppDataProvider(walkthroughViewModel));
    }
}
