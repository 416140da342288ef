/*
 * Assembles the WalkthroughManager from six inputs: the activity, the AppDataProvider, the
 * WalkthroughViewModel, the WalkthroughShowStatusModel, the WatchlistDataManager and
 * WalkthroughData. get() reads each provider once, in that order, and passes the values to the
 * module's Companion getWalkthroughManager, whose result must be non-null. Other factories in this
 * package produce the AppDataProvider, the WalkthroughViewModel and the WalkthroughData, and
 * others take a WalkthroughManager as input (the navigator and the bottom bar). That places this
 * factory in the middle of the activity's dependency chain.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager;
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
public final class WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory
implements Factory<WalkthroughManager> {
    private final Provider<ControllerActivity<?>> activityProvider;
    private final Provider<AppDataProvider> appDataProvider;
    private final Provider<WalkthroughViewModel> walkthroughViewModelProvider;
    private final Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider;
    private final Provider<WatchlistDataManager> watchlistDataManagerProvider;
    private final Provider<WalkthroughData> walkthroughDataProvider;

    /**
     * Fields are assigned once here and never reassigned; create() is the only caller. The six
     * arguments must keep the same order as in create() and in the module method.
     */
    private WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory(Provider<ControllerActivity<?>> provider, Provider<AppDataProvider> provider2, Provider<WalkthroughViewModel> provider3, Provider<WalkthroughShowStatusModel> provider4, Provider<WatchlistDataManager> provider5, Provider<WalkthroughData> provider6) {
        this.activityProvider = provider;
        this.appDataProvider = provider2;
        this.walkthroughViewModelProvider = provider3;
        this.walkthroughShowStatusModelProvider = provider4;
        this.watchlistDataManagerProvider = provider5;
        this.walkthroughDataProvider = provider6;
    }

    @Override
    public WalkthroughManager get() {
        // Arguments are evaluated left to right, so the activity is requested first and
        // WalkthroughData last. An exception from any provider stops the call before the module
        // method runs.
        return WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory.getWalkthroughManager(this.activityProvider.get(), this.appDataProvider.get(), this.walkthroughViewModelProvider.get(), this.walkthroughShowStatusModelProvider.get(), this.watchlistDataManagerProvider.get(), this.walkthroughDataProvider.get());
    }

    /**
     * Keeps no instances of its own: every call returns a new factory wrapping the given
     * providers.
     */
    public static WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory create(Provider<ControllerActivity<?>> provider, Provider<AppDataProvider> provider2, Provider<WalkthroughViewModel> provider3, Provider<WalkthroughShowStatusModel> provider4, Provider<WatchlistDataManager> provider5, Provider<WalkthroughData> provider6) {
        return new WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static form for callers that already hold all six inputs. It goes through the same module
     * method and null check as get().
     */
    public static WalkthroughManager getWalkthroughManager(ControllerActivity<?> controllerActivity, AppDataProvider appDataProvider, WalkthroughViewModel walkthroughViewModel, WalkthroughShowStatusModel walkthroughShowStatusModel, WatchlistDataManager watchlistDataManager, WalkthroughData walkthroughData) {
        // Throws NullPointerException if the module returns null, so consumers such as the
        // navigator and bottom bar factories never receive a null manager.
        return Preconditions.<WalkthroughManager>checkNotNullFromProvides(WalkthroughActivityModule.Companion.getWalkthroughManager(controllerActivity, appDataProvider, walkthroughViewModel, walkthroughShowStatusModel, watchlistDataManager, walkthroughData));
    }
}
