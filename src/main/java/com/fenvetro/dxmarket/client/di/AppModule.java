/*
 * Declares application-wide Dagger bindings: navigators, the root flow coordinator, preferences,
 * app lock, status checkers, the vendor factory, link processing, logo loading and the server
 * address holder. Most are singletons built from the DXMarketApplication instance; the two
 * checkers are unscoped. The vendor factory must exist before the server holder, because
 * ServerAddressDataHolder takes its server list from the VendorFactory, which the application
 * creates and which gets its API version from ApplicationPreferences.
 */
package com.fenvetro.dxmarket.client.di;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.BaseDynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;
import com.fenvetro.dxmarket.client.mvp.DefaultAppNavigatorFactory;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigatorImpl;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker;
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.CurrentServerBackendStatusChecker;
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.CurrentServerForceUpdateChecker;
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.preferences.impl.ApplicationPreferencesImpl;
import com.fenvetro.dxmarket.client.util.LogoFileLoader;
import com.fenvetro.dxmarket.client.util.LogoFileLoaderImpl;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;
import com.fenvetro.dxmarket.client.util.applock.AppLockManagerImpl;
import com.fenvetro.dxmarket.client.util.retries.ExponentialBackoffCalculatorWithJitter;
import com.fenvetro.dxmarket.library.R;

import dagger.Binds;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public abstract class AppModule {

    @NonNull
    @Provides
    @Singleton
    public static AppNavigatorFactory getAppNavigatorFactory() {
        return new DefaultAppNavigatorFactory();
    }

    @NonNull
    @Provides
    @Singleton
    public static ActivityNavigator activityNavigator() {
        return new ActivityNavigatorImpl();
    }

    /**
     * Dagger builds RootFlowCoordinatorImpl wherever RootFlowCoordinator is requested and keeps
     * one instance of it.
     */
    @NonNull
    @Binds
    @Singleton
    public abstract RootFlowCoordinator getRootFlowCoordinator(RootFlowCoordinatorImpl rootFlowCoordinator);

    @Provides
    @Singleton
    @NonNull
    public static AppLockManager getAppLockManager(DXMarketApplication app, ApplicationPreferences applicationPreferences) {
        return new AppLockManagerImpl(app, applicationPreferences);
    }

    /**
     * Exposes the application itself as the Context binding, so an injected Context is never an
     * Activity.
     */
    @NonNull
    @Provides
    @Singleton
    public static Context getApplicationContext(DXMarketApplication context) {
        return context;
    }

    @NonNull
    @Provides
    @Singleton
    public static ApplicationPreferences getApplicationPreferences(DXMarketApplication app) {
        return new ApplicationPreferencesImpl(app);
    }

    @NonNull
    @Provides
    public static BackendStatusChecker getBackendStatusChecker(ServerAddressDataHolder serverAddressDataHolder) {
        ExponentialBackoffCalculatorWithJitter backoffCalculator = new ExponentialBackoffCalculatorWithJitter(
            TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(15),
            2.0, 0.4f, () -> Math.random());
        return new CurrentServerBackendStatusChecker(serverAddressDataHolder, backoffCalculator);
    }


    /**
     * Also unscoped, so each injection point receives a separate checker over the same
     * ServerAddressDataHolder.
     */
    @NonNull
    @Provides
    public static ForceUpdateChecker getForceUpdateStatusChecker(ServerAddressDataHolder serverAddressDataHolder) {
        return new CurrentServerForceUpdateChecker(serverAddressDataHolder);
    }


    /**
     * Runs once: the application creates the factory, then its API version is replaced by the
     * value the last-saved-version preference gives, with getDefaultApiVersion passed to get as
     * the fallback. Any later setApiVersion call acts on this same shared instance.
     */
    @NonNull
    @Provides
    @Singleton
    public static VendorFactory getVendorFactory(DXMarketApplication app, ApplicationPreferences applicationPreferences) {
        VendorFactory result = app.createVendorFactory();
        result.setApiVersion(applicationPreferences.getLastApiVersion().get(result.getDefaultApiVersion()));
        return result;
    }

    @NonNull
    @Provides
    @Singleton
    public static DynamicLinkProcessorFactory provideDynamicLinkProcessorFactory(DXMarketApplication app) {
        return new BaseDynamicLinkProcessorFactory(app.getString(R.string.appsflyer_link_scheme));
    }

    @NonNull
    @Provides
    @Singleton
    public static LogoFileLoader provideLogoFileLoader(DXMarketApplication context) {
        return new LogoFileLoaderImpl(context);
    }

    @NonNull
    @Provides
    @Singleton
    public static ServerAddressDataHolder serverAddressDataHolder(ApplicationPreferences preferences, VendorFactory vendorFactory) {
        return new ServerAddressDataHolder(vendorFactory.getAvailableServers(), preferences);
    }
}
