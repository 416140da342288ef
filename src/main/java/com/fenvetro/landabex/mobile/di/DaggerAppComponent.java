/*
 * Wires the app's objects together with Dagger's runtime types: a root component built around the
 * application, plus one nested component per activity and per fragment those activities host. Each
 * nested component keeps a reference to its parent and reads shared singletons straight from the
 * parent's provider fields. It then adds memoized providers for its own view models, presenters,
 * navigators and model factories. Android classes find their component through maps from class to
 * factory provider, which a DispatchingAndroidInjector consults. Inside every initialize method,
 * providers are assigned in dependency order, because each factory captures the provider fields as
 * they stand when it is created.
 */
package com.fenvetro.landabex.mobile.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.fenvetro.androidGoogleServices.di.DxTraceProviderModule;
import com.fenvetro.androidGoogleServices.di.DxTraceProviderModule_ProvideDxTraceProviderFactory;
import com.fenvetro.androidGoogleServices.di.GoogleLibsModule_GetInitializerFactory;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.DXMarketApplication_MembersInjector;
import com.fenvetro.dxmarket.client.SplashscreenActivity;
import com.fenvetro.dxmarket.client.SplashscreenActivity_MembersInjector;
import com.fenvetro.dxmarket.client.UserPreferencesProvider;
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.di.AppDataModule_Companion_GetClientInfoFactory;
import com.fenvetro.dxmarket.client.di.AppDataModule_Companion_GetResFactory;
import com.fenvetro.dxmarket.client.di.AppDataModule_Companion_LogoutProcessFactory;
import com.fenvetro.dxmarket.client.di.AppDataModule_Companion_SocialTokenProviderFactory;
import com.fenvetro.dxmarket.client.di.AppModule_ActivityNavigatorFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetAppLockManagerFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetAppNavigatorFactoryFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetApplicationPreferencesFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetBackendStatusCheckerFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetForceUpdateStatusCheckerFactory;
import com.fenvetro.dxmarket.client.di.AppModule_GetVendorFactoryFactory;
import com.fenvetro.dxmarket.client.di.AppModule_ProvideDynamicLinkProcessorFactoryFactory;
import com.fenvetro.dxmarket.client.di.AppModule_ProvideLogoFileLoaderFactory;
import com.fenvetro.dxmarket.client.di.AppModule_ServerAddressDataHolderFactory;
import com.fenvetro.dxmarket.client.di.FullscreenChartFragmentBuilder_BindFullScreenChartFragment;
import com.fenvetro.dxmarket.client.di.PasscodeActivityModule_Companion_GetPasscodeViewModelFactory;
import com.fenvetro.dxmarket.client.di.PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory;
import com.fenvetro.dxmarket.client.di.SingleControllerFragmentBuilder_BindSingleControllerContext;
import com.fenvetro.dxmarket.client.di.SorryPageActivityModule_Companion_GetSorryPageViewModelFactory;
import com.fenvetro.dxmarket.client.di.SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_GetAppDataProviderFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_GetHomePresenterFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideControllerHostFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory;
import com.fenvetro.dxmarket.client.di.WalkthroughActivityModule_Companion_WatchlistDataManagerFactory;
import com.fenvetro.dxmarket.client.di.chart.FullscreenChartModule;
import com.fenvetro.dxmarket.client.di.chart.FullscreenChartModule_GetChartViewModelFactory;
import com.fenvetro.dxmarket.client.di.chart.FullscreenChartModule_ProvideChartViewModelFactory;
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory;
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory;
import com.fenvetro.dxmarket.client.di.libs.AppLibsInitializer;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_GetAppNavigatorFactory;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_GetLoginNavigatorFactory;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_GetLoginViewModelFactory;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_GetPresenterFactory;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_GetRegistrationPresenterFactory;
import com.fenvetro.dxmarket.client.di.login.LoginActivityModule_Companion_ProvideLoginViewModelFactory;
import com.fenvetro.dxmarket.client.di.login.SocialLoginModule_Companion_FacebookAuthenticatorFactory;
import com.fenvetro.dxmarket.client.di.login.SocialLoginModule_Companion_GoogleAuthenticatorFactory;
import com.fenvetro.dxmarket.client.di.login.SocialLoginModule_Companion_SocialLoginFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_GetAppDataProviderFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_GetAuthorizedViewModelFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_ProvideAuthorizedViewModelFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_ProvideLoginActionNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_UserPreferencesProviderFactory;
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule_WatchlistDataManagerFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetAppNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetChangePlatformFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetControllerHostFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetHomePresenterFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetHomeScreenNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetMainNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetMainPresenterFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetRegistrationPresenterFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_GetSignalNavigatorFactory;
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule_Companion_ProvideBottomBarModelFactory;
import com.fenvetro.dxmarket.client.di.main.MainModelFactoryModule_HomeScreenModelFactoryFactory;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule_Companion_GetAppNavigatorFactory;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule_Companion_GetOnboardingPresenterFactory;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule_Companion_GetRegistrationPresenterFactory;
import com.fenvetro.dxmarket.client.di.onboarding.OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule_GetContextFactory;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule_GetSplashScreenViewModelFactory;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule_GetUserCentricsModelFactory;
import com.fenvetro.dxmarket.client.di.splashscreen.SplashscreenActivityModule_ProvideSplashScreenViewModelFactory;
import com.fenvetro.dxmarket.client.login.LoginNavigator;
import com.fenvetro.dxmarket.client.login.LoginPresenter;
import com.fenvetro.dxmarket.client.model.info.ClientInfo;
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData;
import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory_Factory;
import com.fenvetro.dxmarket.client.navigation.coordinators.LogoutProcess;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinatorImpl_Factory;
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel;
import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModelAbstract;
import com.fenvetro.dxmarket.client.navigation.state.authorized.LoginActionNavigator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ShowIntroductoryVideoModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker;
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel;
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.splash.SplashScreenViewModel;
import com.fenvetro.dxmarket.client.splash.UserCentricsModel;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity_MembersInjector;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialAuthenticator;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider;
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;
import com.fenvetro.dxmarket.client.ui.forceupdate.ForceUpdateActivity;
import com.fenvetro.dxmarket.client.ui.instrumentsupdate.InstrumentsUpdateActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;
import com.fenvetro.dxmarket.client.ui.generic.fragment.SingleControllerFragment;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment_MembersInjector;
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment;
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment_MembersInjector;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.BaseMoreScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.BaseMoreScreenModelFactory_Factory;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory_Factory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BaseTradeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BaseTradeScreenModelFactory_Factory;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity_MembersInjector;
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter;
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity;
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity_MembersInjector;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartFragment_MembersInjector;
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity;
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity_MembersInjector;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator;
import com.fenvetro.dxmarket.client.util.LogoFileLoader;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughViewModel;
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity;
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity_MembersInjector;
import com.fenvetro.integrations.chat.ada.AdaChatLanguageProvider;
import com.fenvetro.integrations.chat.ada.AdaChatLanguageProvider_Factory;
import com.fenvetro.integrations.chat.ada.di.AdaChatModule_GetChatPresenterFactory;
import com.fenvetro.integrations.chat.ada.di.AuthorizedAdaChatModule_GetChatPresenterFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Serves only as a namespace. The private constructor keeps it from being instantiated, and every
 * component and factory class lives inside it as a static nested class. Callers start from
 * builder() and get the root back typed as the AppComponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    /**
     * Returns a new Builder each time, so every build() produces an independent graph. Singletons
     * are memoized per component instance, so two roots built from two builders would each hold
     * their own copy of every memoized object.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Accepts exactly one input, the application. Callers supply no modules; the one module object
     * the root needs, DxTraceProviderModule, is created inside build().
     */
    public static final class Builder implements AppComponent.Builder {

        /**
         * Stays null until application() is called; build() checks it before anything is
         * constructed.
         */
        private DXMarketApplication application;

        private Builder() {
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when application() was never called. A root is
            // therefore never built without its required binding, on which most root providers
            // depend, either directly or through preferences.
            Preconditions.checkBuilderRequirement(application, DXMarketApplication.class);
            // A fresh DxTraceProviderModule is made here because the trace provider factory takes
            // the module instance. The other root bindings are reached through static create()
            // calls that need no module object.
            return new AppComponentImpl(new DxTraceProviderModule(), application);
        }

        @Override
        public Builder application(DXMarketApplication application) {
            // Rejects null at once with NullPointerException instead of leaving it for build(). A
            // second call replaces the first value, and returning this allows chaining into
            // build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Hands out ForceUpdateActivity components. It holds only the root, so each create() makes a
     * new component bound to the activity passed in. Its private constructor leaves creation to
     * the root's anonymous factory provider.
     */
    public static final class ForceUpdateActivitySubcomponentFactory implements
            ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ForceUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent create(
                ForceUpdateActivity instance) {
            // A null activity fails here with NullPointerException before any component exists;
            // the other factories below perform the same check.
            Preconditions.checkNotNull(instance);
            return new ForceUpdateActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Follows the same pattern as the ForceUpdateActivity factory. The root's provider creates it
     * on each lookup; it keeps only the root and produces one new component per create().
     */
    public static final class InstrumentsUpdateActivitySubcomponentFactory implements
            ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private InstrumentsUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent create(
                InstrumentsUpdateActivity instance) {
            Preconditions.checkNotNull(instance);
            return new InstrumentsUpdateActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates components for SingleControllerFragment when the fragment sits under a
     * WalkthroughActivity. Keeping the walkthrough activity component lets the fragment's
     * component hand out that activity's injector. The same fragment class has a second factory
     * under SmartphoneNavigationActivity, and the one used depends on whose class map the lookup
     * goes through.
     */
    public static final class WalkthroughSingleControllerFragmentSubcomponentFactory implements
            SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl;

        private WalkthroughSingleControllerFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.walkthroughActivitySubcomponentImpl = walkthroughActivitySubcomponentImpl;
        }

        @Override
        public SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent create(
                SingleControllerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WalkthroughSingleControllerFragmentSubcomponentImpl(appComponentImpl,
                    walkthroughActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Creates WalkthroughActivity components. Building one runs that component's whole
     * initialize(), but no provider there is asked for a value until injection.
     */
    public static final class WalkthroughActivitySubcomponentFactory implements
            ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private WalkthroughActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent create(
                WalkthroughActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WalkthroughActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates SorryPageActivity components from the root alone. The screen's view model reaches
     * the root flow coordinator through the root's fields.
     */
    public static final class SorryPageActivitySubcomponentFactory implements
            ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SorryPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent create(
                SorryPageActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SorryPageActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates PasscodeActivity components. Like the sorry page, the component reads the root's app
     * lock manager and flow coordinator directly.
     */
    public static final class PasscodeActivitySubcomponentFactory implements
            ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PasscodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent create(
                PasscodeActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PasscodeActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates SplashscreenActivity components, the only activity factory here that also supplies a
     * module instance.
     */
    public static final class SplashscreenActivitySubcomponentFactory implements
            ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashscreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent create(
                SplashscreenActivity instance) {
            Preconditions.checkNotNull(instance);
            // Makes a new SplashscreenActivityModule per component. Every splash provider factory
            // takes this object as its first argument, so any state it holds lasts as long as that
            // one component.
            return new SplashscreenActivitySubcomponentImpl(appComponentImpl, new SplashscreenActivityModule(), instance);
        }
    }

    /**
     * Creates OnboardingActivity components from the root alone.
     */
    public static final class OnboardingActivitySubcomponentFactory implements
            ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent create(
                OnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OnboardingActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates SingleControllerFragment components under a SmartphoneNavigationActivity. It keeps
     * that activity component so the fragment's injector comes from the activity's map, which also
     * lists MainFragment.
     */
    public static final class SmartphoneNavigationSingleControllerFragmentSubcomponentFactory implements
            SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl;

        private SmartphoneNavigationSingleControllerFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.smartphoneNavigationActivitySubcomponentImpl = smartphoneNavigationActivitySubcomponentImpl;
        }

        @Override
        public SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent create(
                SingleControllerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SmartphoneNavigationSingleControllerFragmentSubcomponentImpl(appComponentImpl,
                    smartphoneNavigationActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Creates MainFragment components. It passes both the root and the host activity component,
     * because MainFragment bindings read the host activity instance as well as root singletons.
     */
    public static final class MainFragmentSubcomponentFactory implements
            MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl;

        private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.smartphoneNavigationActivitySubcomponentImpl = smartphoneNavigationActivitySubcomponentImpl;
        }

        @Override
        public MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
            Preconditions.checkNotNull(instance);
            // Gives each MainFragment component its own AuthorizedDataModule. App data, the
            // authorized view model and related memoized objects therefore belong to that fragment
            // component. They are not shared with a FullScreenChartFragment component, which
            // builds its own module and its own chain.
            return new MainFragmentSubcomponentImpl(appComponentImpl, smartphoneNavigationActivitySubcomponentImpl,
                    new AuthorizedDataModule(), instance);
        }
    }

    /**
     * Creates SmartphoneNavigationActivity components. Construction only sets up the fragment
     * factory providers and the instance binding.
     */
    public static final class SmartphoneNavigationActivitySubcomponentFactory implements
            ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SmartphoneNavigationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent create(
                SmartphoneNavigationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SmartphoneNavigationActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates LoginActivity components from the root alone.
     */
    public static final class LoginActivitySubcomponentFactory implements
            ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Creates FullScreenChartFragment components. It keeps the host activity component because the
     * chart view model takes that activity instance.
     */
    public static final class FullScreenChartFragmentSubcomponentFactory implements
            FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final FullScreenChartActivitySubcomponentImpl fullScreenChartActivitySubcomponentImpl;

        private FullScreenChartFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                FullScreenChartActivitySubcomponentImpl fullScreenChartActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.fullScreenChartActivitySubcomponentImpl = fullScreenChartActivitySubcomponentImpl;
        }

        @Override
        public FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent create(
                FullScreenChartFragment instance) {
            Preconditions.checkNotNull(instance);
            // Builds two fresh modules per fragment component: AuthorizedDataModule drives the
            // authorized data and view model chain, and FullscreenChartModule drives the chart
            // view model chain. Both chains are memoized only within this component.
            return new FullScreenChartFragmentSubcomponentImpl(appComponentImpl, fullScreenChartActivitySubcomponentImpl,
                    new AuthorizedDataModule(),
                    new FullscreenChartModule(),
                    instance);
        }
    }

    /**
     * Creates FullScreenChartActivity components from the root alone.
     */
    public static final class FullScreenChartActivitySubcomponentFactory implements
            ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FullScreenChartActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent create(
                FullScreenChartActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FullScreenChartActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Holds the root graph shared by every screen component. A provider wrapped by DoubleCheck
     * computes its object on the first get() and returns that same object afterwards, with locking
     * so that concurrent first calls still yield one object. Six bare factories are not memoized
     * here and go back to their factory on each get(): backend status, force update status, social
     * token, logout process, resources and the trace provider.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Refers to this object. Field initializers run before the constructor body, so this is
         * already set when initialize() builds the anonymous providers that pass the root to each
         * new subcomponent factory.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Kept after construction because injectDXMarketApplication calls the static provider
         * method with this module directly.
         */
        private final DxTraceProviderModule dxTraceProviderModule;
        Provider<DXMarketApplication> applicationProvider;
        Provider<AppNavigatorFactory> getAppNavigatorFactoryProvider;
        Provider<ClientInfo> getClientInfoProvider;
        Provider<ApplicationPreferences> getApplicationPreferencesProvider;
        Provider<DxTraceProvider> provideDxTraceProvider;
        Provider<AppLibsInitializer> getInitializerProvider;
        Provider<DynamicLinkProcessorFactory> provideDynamicLinkProcessorFactoryProvider;
        Provider<VendorFactory> getVendorFactoryProvider;
        Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;
        Provider<AppLockManager> getAppLockManagerProvider;
        Provider<Resources> getResProvider;
        Provider<ActivityNavigator> activityNavigatorProvider;
        Provider<LogoFileLoader> provideLogoFileLoaderProvider;
        Provider<BackendStatusChecker> getBackendStatusCheckerProvider;
        Provider<ForceUpdateChecker> getForceUpdateStatusCheckerProvider;
        Provider<LogoutProcess> logoutProcessProvider;
        Provider<SocialTokenProvider> socialTokenProvider;
        Provider<RootFlowCoordinatorImpl> rootFlowCoordinatorImplProvider;
        /**
         * The ten activity factory providers are anonymous and unscoped: each get() returns a new
         * factory object. This costs little, since a factory only holds a reference to this root.
         */
        Provider<ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent.Factory> fullScreenChartActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent.Factory> smartphoneNavigationActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent.Factory> splashscreenActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory> passcodeActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent.Factory> sorryPageActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent.Factory> walkthroughActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;
        Provider<ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent.Factory> instrumentsUpdateActivitySubcomponentFactoryProvider;

        /**
         * initialize() has to run before initialize2(), because initialize2 passes
         * applicationProvider, which only initialize assigns. In the reverse order, GetResFactory
         * would capture a null provider.
         */
        public AppComponentImpl(DxTraceProviderModule dxTraceProviderModuleParam,
                DXMarketApplication applicationParam) {
            this.dxTraceProviderModule = dxTraceProviderModuleParam;
            initialize(dxTraceProviderModuleParam, applicationParam);
            initialize2(dxTraceProviderModuleParam, applicationParam);

        }

        /**
         * Assigns the factory providers first, since nothing inside them is read until get(). The
         * singletons follow, each placed after every provider it passes along. None of these steps
         * calls get(), so constructing the root creates none of the objects it provides.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DxTraceProviderModule dxTraceProviderModuleParam,
                final DXMarketApplication applicationParam) {
            // Building this provider does no work. The factory object appears only when an
            // injector looks up FullScreenChartActivity and calls get().
            this.fullScreenChartActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent.Factory get() {
                            return new FullScreenChartActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.loginActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                            return new LoginActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.smartphoneNavigationActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent.Factory get() {
                            return new SmartphoneNavigationActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.onboardingActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
                            return new OnboardingActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.splashscreenActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent.Factory get() {
                            return new SplashscreenActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.passcodeActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent.Factory get() {
                            return new PasscodeActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.sorryPageActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent.Factory get() {
                            return new SorryPageActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.walkthroughActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent.Factory get() {
                            return new WalkthroughActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.forceUpdateActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory get() {
                            return new ForceUpdateActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            this.instrumentsUpdateActivitySubcomponentFactoryProvider =
                    new Provider<ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent.Factory>() {
                        @Override
                        public ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent.Factory get() {
                            return new InstrumentsUpdateActivitySubcomponentFactory(appComponentImpl);
                        }
                    };
            // Bindings with no inputs come first. DoubleCheck.provider makes each a lazy singleton
            // of this root: it is created on the first get(), wherever that call happens, and
            // reused after that.
            this.getAppNavigatorFactoryProvider = DoubleCheck.provider(AppModule_GetAppNavigatorFactoryFactory.create());
            this.getInitializerProvider = DoubleCheck.provider(GoogleLibsModule_GetInitializerFactory.create());
            this.activityNavigatorProvider = DoubleCheck.provider(AppModule_ActivityNavigatorFactory.create());
            // Wraps the application passed to the builder. Every provider below that needs the
            // application receives this field, so it has to be assigned before them.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.provideDynamicLinkProcessorFactoryProvider = DoubleCheck.provider(
                    AppModule_ProvideDynamicLinkProcessorFactoryFactory.create(applicationProvider));
            // Application preferences are memoized. The splash, login and onboarding activities,
            // the vendor factory, the server address holder and the app lock manager all receive
            // one shared object.
            this.getApplicationPreferencesProvider = DoubleCheck.provider(
                    AppModule_GetApplicationPreferencesFactory.create(applicationProvider));
            this.getClientInfoProvider = DoubleCheck.provider(
                    AppDataModule_Companion_GetClientInfoFactory.create(applicationProvider));
            // The vendor factory captures getApplicationPreferencesProvider as it stands now,
            // which is why the preferences provider is assigned on the line above. Swapping the
            // two statements would pass null.
            this.getVendorFactoryProvider = DoubleCheck.provider(
                    AppModule_GetVendorFactoryFactory.create(applicationProvider, getApplicationPreferencesProvider));
            // The server address holder needs both preferences and the vendor factory, so it
            // follows them. Because it is memoized, the same holder reaches the status checkers,
            // the flow coordinator, onboarding, login, the chat presenters and the authorized data
            // chains.
            this.serverAddressDataHolderProvider = DoubleCheck.provider(
                    AppModule_ServerAddressDataHolderFactory.create(getApplicationPreferencesProvider,
                            getVendorFactoryProvider));
            // The app lock manager is a root singleton. The application, the passcode and
            // sorry-page screens, the more-screen factories and the main presenter all read this
            // same provider.
            this.getAppLockManagerProvider = DoubleCheck.provider(
                    AppModule_GetAppLockManagerFactory.create(applicationProvider, getApplicationPreferencesProvider));
            this.provideLogoFileLoaderProvider = DoubleCheck.provider(
                    AppModule_ProvideLogoFileLoaderFactory.create(applicationProvider));
            // Not wrapped in DoubleCheck, so nothing here memoizes the checker: each get() asks
            // the factory again, while the server address holder it reads stays shared. The login
            // view model also receives this provider.
            this.getBackendStatusCheckerProvider = AppModule_GetBackendStatusCheckerFactory.create(
                    serverAddressDataHolderProvider);
            this.getForceUpdateStatusCheckerProvider = AppModule_GetForceUpdateStatusCheckerFactory.create(
                    serverAddressDataHolderProvider);
            // Both providers are unscoped and depend only on the application. socialTokenProvider
            // is also handed to the flow coordinator, to social login in onboarding and login, and
            // to the authorized view model chains.
            this.socialTokenProvider = AppDataModule_Companion_SocialTokenProviderFactory.create(applicationProvider);
            this.logoutProcessProvider = AppDataModule_Companion_LogoutProcessFactory.create(applicationProvider);
            // Memoizes the flow coordinator, built from nine providers that are all assigned
            // above. Screen components pass it with a raw (Provider) cast because their factories
            // declare a different provider type than RootFlowCoordinatorImpl. Since the cast is
            // unchecked, a type mismatch would only show at runtime.
            this.rootFlowCoordinatorImplProvider =
                    DoubleCheck.provider(RootFlowCoordinatorImpl_Factory.create(applicationProvider,
                            activityNavigatorProvider, getAppLockManagerProvider, getBackendStatusCheckerProvider,
                            getForceUpdateStatusCheckerProvider, serverAddressDataHolderProvider,
                            getApplicationPreferencesProvider, socialTokenProvider, logoutProcessProvider));
        }

        /**
         * Holds two bindings kept apart from initialize(). It still relies on applicationProvider
         * having been set there.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final DxTraceProviderModule dxTraceProviderModuleParam,
                final DXMarketApplication applicationParam) {
            this.getResProvider = AppDataModule_Companion_GetResFactory.create(applicationProvider);
            // Unscoped. The main navigator in MainFragment components reads this field.
            // injectDXMarketApplication does not; it calls the module method directly, so the two
            // paths reach the module independently.
            this.provideDxTraceProvider = DxTraceProviderModule_ProvideDxTraceProviderFactory.create(
                    dxTraceProviderModuleParam);
        }

        /**
         * Sets the application's fields, starting with the Android injector. Each memoized get()
         * here creates its object if no earlier caller has, and returns the shared one otherwise.
         * The flow coordinator is injected last.
         */
        @CanIgnoreReturnValue
        private DXMarketApplication injectDXMarketApplication(DXMarketApplication instance) {
            // Builds the injector fresh from the root map by calling
            // dispatchingAndroidInjectorOfObject() for this injection.
            DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            DXMarketApplication_MembersInjector.injectAppNavigatorFactory(instance,
                    getAppNavigatorFactoryProvider.get());
            DXMarketApplication_MembersInjector.injectLibsInitializer(instance, getInitializerProvider.get());
            DXMarketApplication_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
            DXMarketApplication_MembersInjector.injectDynamicLinkProcessorFactory(instance,
                    provideDynamicLinkProcessorFactoryProvider.get());
            DXMarketApplication_MembersInjector.injectApplicationPreferences(instance,
                    getApplicationPreferencesProvider.get());
            DXMarketApplication_MembersInjector.injectClientInfo(instance, getClientInfoProvider.get());
            DXMarketApplication_MembersInjector.injectMVendorFactory(instance, getVendorFactoryProvider.get());
            DXMarketApplication_MembersInjector.injectServerAddressDataHolder(instance,
                    serverAddressDataHolderProvider.get());
            DXMarketApplication_MembersInjector.injectAppLockManager(instance, getAppLockManagerProvider.get());
            // Skips provideDxTraceProvider and calls the module's static method on the stored
            // module, so this value comes from its own call to the module.
            DXMarketApplication_MembersInjector.injectDxTraceProvider(instance,
                    DxTraceProviderModule_ProvideDxTraceProviderFactory.provideDxTraceProvider(dxTraceProviderModule));
            DXMarketApplication_MembersInjector.injectLogoFileLoader(instance, provideLogoFileLoaderProvider.get());
            // This is the same memoized coordinator that every screen's view model factory
            // receives through a raw cast.
            DXMarketApplication_MembersInjector.injectRootFlowCoordinator(instance,
                    rootFlowCoordinatorImplProvider.get());
            return instance;
        }

        @Override
        public void inject(DXMarketApplication instance) {
            injectDXMarketApplication(instance);
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call; nothing is cached,
         * though the factory providers in the map are the same fields each time. The second map,
         * keyed by class-name strings, is empty, so lookup relies only on Class keys.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Activity components that host fragments do not extend this map. They rebuild these ten
         * entries from the root fields and add their own fragment classes.
         */
        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Maps each activity class to the provider of its subcomponent factory. The expected
            // size of 10 matches the entries, and ImmutableMap's builder throws at build() on a
            // duplicate key. No fragment is listed, so a fragment injected through this map finds
            // no factory. The raw (Provider) casts are needed because a provider of a specific
            // factory type is not, in Java generics, a provider of AndroidInjector.Factory<?>.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10)
                    .put(FullScreenChartActivity.class, (Provider) fullScreenChartActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(SmartphoneNavigationActivity.class, (Provider) smartphoneNavigationActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
                    .put(SplashscreenActivity.class, (Provider) splashscreenActivitySubcomponentFactoryProvider)
                    .put(PasscodeActivity.class, (Provider) passcodeActivitySubcomponentFactoryProvider)
                    .put(SorryPageActivity.class, (Provider) sorryPageActivitySubcomponentFactoryProvider)
                    .put(WalkthroughActivity.class, (Provider) walkthroughActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
                    .put(InstrumentsUpdateActivity.class, (Provider) instrumentsUpdateActivitySubcomponentFactoryProvider)
                    .build();
        }
    }

    /**
     * Adds no bindings of its own. Injecting ForceUpdateActivity only sets its Android injector,
     * which is built from the root map.
     */
    public static final class ForceUpdateActivitySubcomponentImpl implements
            ActivityBuilder_BindForceUpdateActivity.ForceUpdateActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final ForceUpdateActivitySubcomponentImpl forceUpdateActivitySubcomponentImpl =
                this;

        public ForceUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ForceUpdateActivity instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @CanIgnoreReturnValue
        private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(ForceUpdateActivity instance) {
            injectForceUpdateActivity(instance);
        }
    }

    /**
     * Injects only the Android injector, as for ForceUpdateActivity.
     */
    public static final class InstrumentsUpdateActivitySubcomponentImpl implements
            ActivityBuilder_BindInstrumentsUpdate.InstrumentsUpdateActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final InstrumentsUpdateActivitySubcomponentImpl instrumentsUpdateActivitySubcomponentImpl =
                this;

        public InstrumentsUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                InstrumentsUpdateActivity instance) {
            this.appComponentImpl = appComponentImpl;

        }

        @CanIgnoreReturnValue
        private InstrumentsUpdateActivity injectInstrumentsUpdateActivity(InstrumentsUpdateActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(InstrumentsUpdateActivity instance) {
            injectInstrumentsUpdateActivity(instance);
        }
    }

    /**
     * Has no bindings of its own. It exists so the fragment's Android injector is built from the
     * walkthrough activity map, which includes SingleControllerFragment. Fragments of the same
     * class nested inside it therefore resolve to this same kind of component.
     */
    public static final class WalkthroughSingleControllerFragmentSubcomponentImpl implements
            SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl;
        private final WalkthroughSingleControllerFragmentSubcomponentImpl walkthroughSingleControllerFragmentSubcomponentImpl =
                this;

        public WalkthroughSingleControllerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl,
                SingleControllerFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.walkthroughActivitySubcomponentImpl = walkthroughActivitySubcomponentImpl;

        }

        @CanIgnoreReturnValue
        private SingleControllerFragment injectSingleControllerFragment(SingleControllerFragment instance) {
            // Each injection builds a new injector from the walkthrough component's map rather
            // than the root's.
            StateFragment_MembersInjector.injectAndroidInjector(instance,
                    walkthroughActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(SingleControllerFragment instance) {
            injectSingleControllerFragment(instance);
        }
    }

    /**
     * Builds the walkthrough screen graph. A walkthrough view model is created and exposed through
     * the flow model factory, and app data derives from that view model. The trade, portfolio,
     * more-screen and home model factories, the home presenter and the bottom bar layer on top.
     * Memoized providers live as long as this component, so one component hands the activity one
     * manager, one presenter and one bottom bar model.
     */
    public static final class WalkthroughActivitySubcomponentImpl implements
            ActivityBuilder_BindWalkthroughActivity.WalkthroughActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final WalkthroughActivitySubcomponentImpl walkthroughActivitySubcomponentImpl =
                this;
        Provider<WalkthroughActivity> instanceProvider;
        Provider<ControllerActivity<?>> getContextProvider;
        Provider<WalkthroughData> provideWalkthroughDataProvider;
        Provider<ViewModel> provideWalkthroughViewModelProvider;
        /**
         * Raw type, because it holds the MapProviderFactory built in
         * mapOfClassOfAndProviderOfViewModelBuilder; AppFlowModelFactory_Factory.create takes it
         * under the unchecked suppression.
         */
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<WalkthroughViewModel> getWalkthroughViewModelProvider;
        Provider<AppDataProvider> getAppDataProvider;
        Provider<WalkthroughShowStatusModel> provideWalkthroughShowStatusModelProvider;
        Provider<WatchlistDataManager> watchlistDataManagerProvider;
        Provider<WalkthroughManager> getWalkthroughManagerProvider;
        Provider<BasePortfolioModelFactory> basePortfolioModelFactoryProvider;
        Provider<ControllerHost> provideControllerHostProvider;
        Provider<BaseTradeScreenModelFactory> baseTradeScreenModelFactoryProvider;
        Provider<ChangePlatform> provideSessionInfluencerProvider;
        Provider<ContactUsApiProvider> providerContactUsApiProvider;
        Provider<BaseMoreScreenModelFactory> baseMoreScreenModelFactoryProvider;
        Provider<HomeScreenNavigator> getHomeScreenNavigatorProvider;
        Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider;
        Provider<RegistrationPresenter> provideRegistrationPresenterProvider;
        Provider<HomeScreenPresenter> getHomePresenterProvider;
        Provider<BottomBarModel> provideBottomBarModelProvider;
        Provider<SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory> singleControllerFragmentSubcomponentFactoryProvider;

        public WalkthroughActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                WalkthroughActivity instance) {
            this.appComponentImpl = appComponentImpl;

            // Construction only builds providers. Nothing is created until inject() or a
            // provider's get() runs.
            initialize(instance);

        }

        /**
         * Every create() below captures the provider fields as they stand at that moment. Each
         * provider must therefore be assigned above any line that passes it; a field read before
         * assignment would be captured as null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final WalkthroughActivity instance) {
            // Makes a new fragment factory on each get(), passing this component so the fragment
            // component uses this activity's map.
            this.singleControllerFragmentSubcomponentFactoryProvider =
                    new Provider<SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory>() {
                        @Override
                        public SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory get() {
                            return new WalkthroughSingleControllerFragmentSubcomponentFactory(appComponentImpl,
                                    walkthroughActivitySubcomponentImpl);
                        }
                    };
            this.instanceProvider = InstanceFactory.create(instance);
            // Binds the activity as ControllerActivity<?> by reusing the instance provider through
            // a raw cast. DoubleCheck adds memoization over a value that is already fixed, so
            // every consumer of the context sees the same activity.
            this.getContextProvider = DoubleCheck.provider((Provider) instanceProvider);
            // Memoized so the walkthrough view model and the walkthrough manager receive the same
            // WalkthroughData object.
            this.provideWalkthroughDataProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory.create());
            // Built from the application, the root flow coordinator and the walkthrough data. It
            // must be assigned before the next line, because the map builder reads this field when
            // it runs.
            this.provideWalkthroughViewModelProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory.create(appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, provideWalkthroughDataProvider));
            // The map's single key is WalkthroughViewModel.class, paired with the provider above;
            // the flow model factory is built from this map only.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            // Obtains the walkthrough view model through the flow model factory and the activity
            // context. This provider is separate from provideWalkthroughViewModelProvider, and the
            // walkthrough manager and app data use this one.
            this.getWalkthroughViewModelProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_GetWalkthroughViewModelFactory.create(appFlowModelFactoryProvider, getContextProvider));
            // Takes the walkthrough view model provider as its only input. In MainFragment, by
            // contrast, AuthorizedDataModule builds app data from the application and root
            // singletons.
            this.getAppDataProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_GetAppDataProviderFactory.create(getWalkthroughViewModelProvider));
            // Takes no inputs here, while the MainFragment and chart fragment versions depend on
            // app data, user preferences and the root coordinator.
            this.provideWalkthroughShowStatusModelProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_ProvideWalkthroughShowStatusModelFactory.create());
            // Memoized over this screen's app data. The walkthrough manager and the home screen
            // model factory share it.
            this.watchlistDataManagerProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_WatchlistDataManagerFactory.create(getAppDataProvider));
            // Gathers six providers: context, app data, view model, show-status model, watchlist
            // manager and walkthrough data. The activity, the home screen navigator and the bottom
            // bar all receive this one memoized manager.
            this.getWalkthroughManagerProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_GetWalkthroughManagerFactory.create(getContextProvider, getAppDataProvider, getWalkthroughViewModelProvider, provideWalkthroughShowStatusModelProvider, watchlistDataManagerProvider, provideWalkthroughDataProvider));
            // Derives the controller host from the activity context. The trade, more-screen and
            // home model factories and the home presenter share it.
            this.provideControllerHostProvider = DoubleCheck.provider(
                    WalkthroughActivityModule_Companion_ProvideControllerHostFactory.create(getContextProvider));
            // Unscoped, so each get() builds a new BasePortfolioModelFactory from the memoized app
            // data and the root's resources provider.
            this.basePortfolioModelFactoryProvider = BasePortfolioModelFactory_Factory.create(getAppDataProvider, appComponentImpl.getResProvider);
            // Also unscoped. It receives the portfolio factory provider through a raw cast, along
            // with the application, app data and controller host.
            this.baseTradeScreenModelFactoryProvider = BaseTradeScreenModelFactory_Factory.create(appComponentImpl.applicationProvider, getAppDataProvider, (Provider) basePortfolioModelFactoryProvider, provideControllerHostProvider);
            // ChangePlatform comes from a no-input factory here; in MainFragment the same type is
            // derived from the authorized view model.
            this.provideSessionInfluencerProvider = DoubleCheck.provider(WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory.create());
            // Takes the contact-us provider from the activity-level module; the fragment
            // components use ContactUsApiProviderFragmentModule instead.
            this.providerContactUsApiProvider = DoubleCheck.provider(
                    ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory.create());
            // Builds an unscoped more-screen factory from seven providers: context, controller
            // host, the root's preferences and app lock manager, app data, the ChangePlatform
            // binding and the contact-us provider.
            this.baseMoreScreenModelFactoryProvider = BaseMoreScreenModelFactory_Factory.create(getContextProvider, provideControllerHostProvider, appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.getAppLockManagerProvider, getAppDataProvider, provideSessionInfluencerProvider, providerContactUsApiProvider);
            // Drives home screen navigation from the context together with the walkthrough
            // manager.
            this.getHomeScreenNavigatorProvider = DoubleCheck.provider(WalkthroughActivityModule_Companion_GetHomeScreenNavigatorFactory.create(getContextProvider, getWalkthroughManagerProvider));
            // Uses the same MainModelFactoryModule binding as MainFragment, but feeds it this
            // screen's show-status model, watchlist manager and session influencer; the result is
            // unscoped.
            this.homeScreenModelFactoryProvider = MainModelFactoryModule_HomeScreenModelFactoryFactory.create(appComponentImpl.applicationProvider, getAppDataProvider, appComponentImpl.getApplicationPreferencesProvider, provideWalkthroughShowStatusModelProvider, provideControllerHostProvider, watchlistDataManagerProvider, provideSessionInfluencerProvider, (Provider) baseTradeScreenModelFactoryProvider);
            // Registration presenter with no inputs here. The login, onboarding and MainFragment
            // components build theirs from their own screen.
            this.provideRegistrationPresenterProvider = DoubleCheck.provider(WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory.create());
            // Builds the home presenter from ten providers. Three of them are unscoped model
            // factories passed through raw casts, so the presenter's factory receives providers
            // rather than fixed model factory objects.
            this.getHomePresenterProvider = DoubleCheck.provider(WalkthroughActivityModule_Companion_GetHomePresenterFactory.create(appComponentImpl.applicationProvider, provideControllerHostProvider, (Provider) baseTradeScreenModelFactoryProvider, (Provider) baseMoreScreenModelFactoryProvider, getHomeScreenNavigatorProvider, homeScreenModelFactoryProvider, getAppDataProvider, provideSessionInfluencerProvider, provideRegistrationPresenterProvider, (Provider) basePortfolioModelFactoryProvider));
            // Builds the bottom bar model from the context, the walkthrough manager and the home
            // presenter. The activity receives the same memoized presenter and manager that the
            // bottom bar's factory gets.
            this.provideBottomBarModelProvider = DoubleCheck.provider(WalkthroughActivityModule_Companion_ProvideBottomBarModelFactory.create(getContextProvider, getWalkthroughManagerProvider, getHomePresenterProvider));
        }

        /**
         * Sets the injector first, then the manager, home presenter and bottom bar. All three are
         * memoized, so the bottom bar's own dependencies resolve to the same manager and presenter
         * just injected.
         */
        @CanIgnoreReturnValue
        private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
            // Uses this component's injector rather than the root's, so a SingleControllerFragment
            // inside this activity can find its factory.
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            WalkthroughActivity_MembersInjector.injectWalkthroughManager(instance,
                    getWalkthroughManagerProvider.get());
            WalkthroughActivity_MembersInjector.injectHomeScreenPresenter(instance, getHomePresenterProvider.get());
            WalkthroughActivity_MembersInjector.injectBottomBarModel(instance, provideBottomBarModelProvider.get());
            return instance;
        }

        @Override
        public void inject(WalkthroughActivity instance) {
            injectWalkthroughActivity(instance);
        }

        /**
         * Rebuilt on every call over this component's map, like the root's version.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Expected size 11: the ten app-level activities plus SingleControllerFragment. A
            // duplicate class would make build() throw.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11)
                    .put(FullScreenChartActivity.class,
                            (Provider) appComponentImpl.fullScreenChartActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class,
                            (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
                    .put(SmartphoneNavigationActivity.class,
                            (Provider) appComponentImpl.smartphoneNavigationActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class,
                            (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                    .put(SplashscreenActivity.class,
                            (Provider) appComponentImpl.splashscreenActivitySubcomponentFactoryProvider)
                    .put(PasscodeActivity.class,
                            (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)
                    .put(SorryPageActivity.class,
                            (Provider) appComponentImpl.sorryPageActivitySubcomponentFactoryProvider)
                    .put(WalkthroughActivity.class,
                            (Provider) appComponentImpl.walkthroughActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class,
                            (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                    .put(InstrumentsUpdateActivity.class,
                            (Provider) appComponentImpl.instrumentsUpdateActivitySubcomponentFactoryProvider)
                    .put(SingleControllerFragment.class, (Provider) singleControllerFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Returns a MapProviderFactory whose map pairs each class with its provider, so no view
         * model exists until that provider's get() runs; builder(1) matches the single put.
         */
        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(WalkthroughActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(WalkthroughViewModel.class, provideWalkthroughViewModelProvider).build();
        }
    }

    /**
     * Builds the sorry-page graph: one view model provider built from the root flow coordinator,
     * exposed through the flow model factory and the activity.
     */
    public static final class SorryPageActivitySubcomponentImpl implements
            ActivityBuilder_BindSorryPageActivity.SorryPageActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SorryPageActivitySubcomponentImpl sorryPageActivitySubcomponentImpl = this;
        Provider<SorryPageActivity> instanceProvider;
        Provider<ViewModel> provideSorryPageViewModelProvider;
        Provider<SorryPageViewModel> getSorryPageViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

        public SorryPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SorryPageActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SorryPageActivity instance) {
            // The map builder reads this field on the next line, so it must already be set.
            this.provideSorryPageViewModelProvider = DoubleCheck.provider(
                    SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory.create((Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            // One-entry map keyed by SorryPageViewModel.class.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            // Only getSorryPageViewModelProvider needs the instance binding, so it may follow the
            // map, but it must stay above that line.
            this.instanceProvider = InstanceFactory.create(instance);
            this.getSorryPageViewModelProvider = DoubleCheck.provider(
                    SorryPageActivityModule_Companion_GetSorryPageViewModelFactory.create(appFlowModelFactoryProvider, (Provider) instanceProvider));
        }

        @CanIgnoreReturnValue
        private SorryPageActivity injectSorryPageActivity(SorryPageActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model injected here comes through the flow model factory path; the app lock
            // manager is the root's shared one.
            SorryPageActivity_MembersInjector.injectViewModel(instance, getSorryPageViewModelProvider.get());
            SorryPageActivity_MembersInjector.injectAppLockManager(instance, appComponentImpl.getAppLockManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(SorryPageActivity instance) {
            injectSorryPageActivity(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(SorryPageActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(SorryPageViewModel.class, provideSorryPageViewModelProvider).build();
        }
    }

    /**
     * Builds the passcode graph, shaped like the sorry page's: one view model provider from the
     * root flow coordinator, exposed through the flow model factory and the activity.
     */
    public static final class PasscodeActivitySubcomponentImpl implements
            ActivityBuilder_BindPasscodeActivity.PasscodeActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final PasscodeActivitySubcomponentImpl passcodeActivitySubcomponentImpl = this;
        Provider<PasscodeActivity> instanceProvider;
        Provider<ViewModel> providePassCodeViewModelProvider;
        Provider<PasscodeViewModel> getPasscodeViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

        public PasscodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PasscodeActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final PasscodeActivity instance) {
            // Assigned first because the map builder two lines down reads it.
            this.providePassCodeViewModelProvider = DoubleCheck.provider(
                    PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory.create((Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            this.instanceProvider = InstanceFactory.create(instance);
            this.getPasscodeViewModelProvider = DoubleCheck.provider(
                    PasscodeActivityModule_Companion_GetPasscodeViewModelFactory.create(appFlowModelFactoryProvider, (Provider) instanceProvider));
        }

        @CanIgnoreReturnValue
        private PasscodeActivity injectPasscodeActivity(PasscodeActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The root's memoized lock manager, the same object the application and the sorry page
            // receive.
            PasscodeActivity_MembersInjector.injectManager(instance, appComponentImpl.getAppLockManagerProvider.get());
            PasscodeActivity_MembersInjector.injectPasscodeViewModel(instance, getPasscodeViewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(PasscodeActivity instance) {
            injectPasscodeActivity(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(PasscodeActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(PasscodeViewModel.class, providePassCodeViewModelProvider).build();
        }
    }

    /**
     * Builds the splash graph, the only activity component here whose bindings take a module
     * instance. A UserCentricsModel feeds the splash view model together with the root coordinator
     * and the activity navigator.
     */
    public static final class SplashscreenActivitySubcomponentImpl implements
            ActivityBuilder_BindSplashscreenActivity.SplashscreenActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SplashscreenActivitySubcomponentImpl splashscreenActivitySubcomponentImpl =
                this;
        Provider<SplashscreenActivity> instanceProvider;
        Provider<UserCentricsModel> getUserCentricsModelProvider;
        Provider<ViewModel> provideSplashScreenViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<ControllerActivity<?>> getContextProvider;
        Provider<SplashScreenViewModel> getSplashScreenViewModelProvider;

        public SplashscreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SplashscreenActivityModule splashscreenActivityModuleParam,
                SplashscreenActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(splashscreenActivityModuleParam, instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(SplashscreenActivityModule splashscreenActivityModuleParam,
                final SplashscreenActivity instance) {
            // Memoized, so the splash view model's factory receives a single UserCentricsModel for
            // this component.
            this.getUserCentricsModelProvider = DoubleCheck.provider(
                    SplashscreenActivityModule_GetUserCentricsModelFactory.create(splashscreenActivityModuleParam,
                            appComponentImpl.applicationProvider));
            // Takes four inputs besides the module. The user-centrics provider is assigned above
            // because this factory captures it now.
            this.provideSplashScreenViewModelProvider = DoubleCheck.provider(
                    SplashscreenActivityModule_ProvideSplashScreenViewModelFactory.create(splashscreenActivityModuleParam,
                            appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider,
                            appComponentImpl.activityNavigatorProvider, getUserCentricsModelProvider));
            // One-entry map keyed by SplashScreenViewModel.class; the provider above must already
            // be set because the builder reads it here.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(splashscreenActivityModuleParam, instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            this.instanceProvider = InstanceFactory.create(instance);
            // Unlike the other screens, the context binding is not memoized. Each time it is
            // asked, it comes from the module's factory with the instance provider.
            this.getContextProvider = SplashscreenActivityModule_GetContextFactory.create(splashscreenActivityModuleParam,
                    instanceProvider);
            // This is the view model the activity receives. It uses the flow model factory and the
            // context, both assigned above.
            this.getSplashScreenViewModelProvider = DoubleCheck.provider(
                    SplashscreenActivityModule_GetSplashScreenViewModelFactory.create(splashscreenActivityModuleParam, appFlowModelFactoryProvider, getContextProvider));
        }

        @CanIgnoreReturnValue
        private SplashscreenActivity injectSplashscreenActivity(SplashscreenActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The activity gets the view model from the flow model factory and the root's shared
            // preferences.
            SplashscreenActivity_MembersInjector.injectViewModel(instance, getSplashScreenViewModelProvider.get());
            SplashscreenActivity_MembersInjector.injectPreferences(instance, appComponentImpl.getApplicationPreferencesProvider.get());
            return instance;
        }

        @Override
        public void inject(SplashscreenActivity instance) {
            injectSplashscreenActivity(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
                SplashscreenActivityModule splashscreenActivityModuleParam, SplashscreenActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(SplashScreenViewModel.class, provideSplashScreenViewModelProvider).build();
        }
    }

    /**
     * Builds the onboarding graph. Social login combines two authenticators with the root's social
     * token provider, alongside an onboarding view model, registration and chat presenters, and an
     * onboarding presenter that ties them together.
     */
    public static final class OnboardingActivitySubcomponentImpl implements
            ActivityBuilder_BindOnboardingActivity.OnboardingActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;
        Provider<OnboardingActivity> instanceProvider;
        Provider<ControllerActivity<?>> getContextProvider;
        Provider<SocialAuthenticator<?>> facebookAuthenticatorProvider;
        Provider<SocialAuthenticator<?>> googleAuthenticatorProvider;
        Provider<SocialLogin> socialLoginProvider;
        Provider<ViewModel> provideOnBoardingViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<OnBoardingViewModel> getOnBoardingViewModelProvider;
        Provider<AppNavigator> getAppNavigatorProvider;
        Provider<RegistrationPresenter> getRegistrationPresenterProvider;
        Provider<ChatPresenter> getChatPresenterProvider;
        Provider<OnboardingPresenter> getOnboardingPresenterProvider;

        public OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                OnboardingActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final OnboardingActivity instance) {
            // The first authenticator takes no inputs. googleAuthenticatorProvider needs the
            // context binding, which is why the instance and context providers are set between the
            // two.
            this.facebookAuthenticatorProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_FacebookAuthenticatorFactory.create());
            this.instanceProvider = InstanceFactory.create(instance);
            // Binds the activity as ControllerActivity<?> through a raw cast, as in the
            // walkthrough component.
            this.getContextProvider = DoubleCheck.provider((Provider) instanceProvider);
            this.googleAuthenticatorProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_GoogleAuthenticatorFactory.create(getContextProvider));
            // Combines both authenticators with the root's unscoped social token provider. It is
            // memoized, so the view model and the onboarding presenter share one SocialLogin.
            this.socialLoginProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_SocialLoginFactory.create(facebookAuthenticatorProvider, googleAuthenticatorProvider, appComponentImpl.socialTokenProvider));
            // Builds the onboarding view model from the application, root coordinator, server
            // address holder, preferences and social login; the one-entry map on the next line
            // reads it.
            this.provideOnBoardingViewModelProvider = DoubleCheck.provider(
                    OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory.create(appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, appComponentImpl.serverAddressDataHolderProvider, appComponentImpl.getApplicationPreferencesProvider, socialLoginProvider));
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            this.getOnBoardingViewModelProvider = DoubleCheck.provider(
                    OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory.create(appFlowModelFactoryProvider, getContextProvider));
            // The app navigator comes from the context. The registration presenter takes the
            // context, the root's activity navigator and this app navigator.
            this.getAppNavigatorProvider = DoubleCheck.provider(
                    OnboardingActivityModule_Companion_GetAppNavigatorFactory.create(getContextProvider));
            this.getRegistrationPresenterProvider = DoubleCheck.provider(
                    OnboardingActivityModule_Companion_GetRegistrationPresenterFactory.create(getContextProvider, appComponentImpl.activityNavigatorProvider, getAppNavigatorProvider));
            // Unscoped chat presenter provider for the onboarding presenter.
            // AdaChatLanguageProvider_Factory.create() is raw-cast to match the declared provider
            // type.
            this.getChatPresenterProvider = AdaChatModule_GetChatPresenterFactory.create(
                    appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.serverAddressDataHolderProvider, getContextProvider, (Provider) AdaChatLanguageProvider_Factory.create());
            // Takes seven providers: application, preferences, onboarding view model, chat
            // presenter, registration presenter, root coordinator and social login. It is
            // memoized, so the activity gets the same presenter that any later get() returns.
            this.getOnboardingPresenterProvider = DoubleCheck.provider(
                    OnboardingActivityModule_Companion_GetOnboardingPresenterFactory.create(appComponentImpl.applicationProvider, appComponentImpl.getApplicationPreferencesProvider, getOnBoardingViewModelProvider, getChatPresenterProvider, getRegistrationPresenterProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, socialLoginProvider));
        }

        @CanIgnoreReturnValue
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The activity receives the same memoized view model and presenters that the
            // onboarding presenter was given, except the chat presenter, which comes from
            // chatPresenter() below.
            OnboardingActivity_MembersInjector.injectViewModel(instance, getOnBoardingViewModelProvider.get());
            OnboardingActivity_MembersInjector.injectPreferences(instance,
                    appComponentImpl.getApplicationPreferencesProvider.get());
            // chatPresenter() calls the module method directly instead of using
            // getChatPresenterProvider, so the activity's chat presenter comes from a different
            // call than the one the onboarding presenter's factory makes.
            OnboardingActivity_MembersInjector.injectChatPresenter(instance, chatPresenter());
            OnboardingActivity_MembersInjector.injectRegistrationPresenter(instance, getRegistrationPresenterProvider.get());
            OnboardingActivity_MembersInjector.injectOnboardingPresenter(instance, getOnboardingPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(OnboardingActivity instance) {
            injectOnboardingActivity(instance);
        }

        /**
         * Calls the module's static method with the root's preferences and server address holder,
         * the memoized context and a newly constructed AdaChatLanguageProvider.
         */
        public ChatPresenter chatPresenter() {
            return AdaChatModule_GetChatPresenterFactory.getChatPresenter(
                    appComponentImpl.getApplicationPreferencesProvider.get(),
                    appComponentImpl.serverAddressDataHolderProvider.get(),
                    getContextProvider.get(),
                    new AdaChatLanguageProvider());
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(OnboardingActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(OnBoardingViewModel.class, provideOnBoardingViewModelProvider).build();
        }
    }

    /**
     * Has no bindings of its own. Injecting the fragment only sets an Android injector built from
     * the host activity's map, which lists both MainFragment and SingleControllerFragment.
     */
    public static final class SmartphoneNavigationSingleControllerFragmentSubcomponentImpl implements
            SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl;
        private final SmartphoneNavigationSingleControllerFragmentSubcomponentImpl smartphoneNavigationSingleControllerFragmentSubcomponentImpl =
                this;

        public SmartphoneNavigationSingleControllerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl,
                SingleControllerFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.smartphoneNavigationActivitySubcomponentImpl = smartphoneNavigationActivitySubcomponentImpl;

        }

        @CanIgnoreReturnValue
        private SingleControllerFragment injectSingleControllerFragment(SingleControllerFragment instance) {
            // A new injector is built from the activity component for each injection.
            StateFragment_MembersInjector.injectAndroidInjector(instance,
                    smartphoneNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(SingleControllerFragment instance) {
            injectSingleControllerFragment(instance);
        }
    }

    /**
     * Builds the authorized main screen graph, the largest here. AuthorizedDataModule builds app
     * data, user preferences, the show-status and introductory video models and the authorized
     * view model; navigators, presenters and model factories follow. Bindings also read the host
     * activity instance and root singletons. All memoized objects last as long as this fragment
     * component.
     */
    public static final class MainFragmentSubcomponentImpl implements
            MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl;
        private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;
        Provider<MainFragment> instanceProvider;
        Provider<AppDataProvider> getAppDataProvider;
        Provider<LoginActionNavigator> provideLoginActionNavigatorProvider;
        Provider<UserPreferencesProvider> UserPreferencesProvider;
        Provider<WalkthroughShowStatusModel> provideWalkthroughShowStatusModelProvider;
        Provider<ShowIntroductoryVideoModel> provideShowIntroductoryVideoModelProvider;
        Provider<ViewModel> provideAuthorizedViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<StateFragment> getContextProvider;
        Provider<AuthorizedViewModel> getAuthorizedViewModelProvider;
        Provider<ControllerHost> getControllerHostProvider;
        Provider<BasePortfolioModelFactory> basePortfolioModelFactoryProvider;
        Provider<BaseTradeScreenModelFactory> baseTradeScreenModelFactoryProvider;
        Provider<ChangePlatform> getChangePlatformProvider;
        Provider<ContactUsApiProvider> providerContactUsApiProvider;
        Provider<BaseMoreScreenModelFactory> baseMoreScreenModelFactoryProvider;
        Provider<AppNavigator> getAppNavigatorProvider;
        Provider<SignalNavigator> getSignalNavigatorProvider;
        Provider<ChatPresenter> getChatPresenterProvider;
        Provider<MainScreenNavigator> getMainNavigatorProvider;
        Provider<HomeScreenNavigator> getHomeScreenNavigatorProvider;
        Provider<WatchlistDataManager> watchlistDataManagerProvider;
        Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider;
        Provider<RegistrationPresenter> getRegistrationPresenterProvider;
        Provider<SignalsDetailsNavigator> getSignalDetailsNavigatorProvider;
        Provider<HomeScreenPresenter> getHomePresenterProvider;
        Provider<ActionDecoratorFactory> getActionTransportDecoratorFactoryProvider;
        Provider<MainPresenter> getMainPresenterProvider;
        Provider<BottomBarModel> provideBottomBarModelProvider;

        public MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl,
                AuthorizedDataModule authorizedDataModuleParam, MainFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.smartphoneNavigationActivitySubcomponentImpl = smartphoneNavigationActivitySubcomponentImpl;

            // initialize() must run first: initialize2 passes getContextProvider,
            // getAppDataProvider, homeScreenModelFactoryProvider and other providers that only
            // initialize assigns.
            initialize(authorizedDataModuleParam, instance);
            initialize2(authorizedDataModuleParam, instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(AuthorizedDataModule authorizedDataModuleParam, final MainFragment instance) {
            // App data comes from AuthorizedDataModule using the application, the root coordinator
            // and the server address holder, not from a view model as in the walkthrough screen.
            this.getAppDataProvider = DoubleCheck.provider(
                    AuthorizedDataModule_GetAppDataProviderFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, appComponentImpl.serverAddressDataHolderProvider));
            this.provideLoginActionNavigatorProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideLoginActionNavigatorFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            // User preferences come from the module and the application and are memoized; the
            // show-status model and the authorized view model share them.
            this.UserPreferencesProvider = DoubleCheck.provider(
                    AuthorizedDataModule_UserPreferencesProviderFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider));
            // Depends on app data, user preferences and the root coordinator, so the two local
            // providers are assigned above.
            this.provideWalkthroughShowStatusModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory.create(authorizedDataModuleParam, getAppDataProvider, UserPreferencesProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            this.provideShowIntroductoryVideoModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, getAppDataProvider, provideWalkthroughShowStatusModelProvider));
            // Built from the module plus nine providers: application, root coordinator, app data,
            // server address holder, social token provider, login action navigator, introductory
            // video model, show-status model and user preferences. It must be set before the map
            // builder reads it.
            this.provideAuthorizedViewModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideAuthorizedViewModelFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, getAppDataProvider, appComponentImpl.serverAddressDataHolderProvider, appComponentImpl.socialTokenProvider, provideLoginActionNavigatorProvider, provideShowIntroductoryVideoModelProvider, provideWalkthroughShowStatusModelProvider, UserPreferencesProvider));
            // One-entry map keyed by AuthorizedViewModel.class.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(authorizedDataModuleParam, instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            this.instanceProvider = InstanceFactory.create(instance);
            // Binds the fragment as StateFragment through a raw cast. The instance binding is set
            // after the map, since only later providers use it.
            this.getContextProvider = DoubleCheck.provider((Provider) instanceProvider);
            // This is the view model the fragment receives. ChangePlatform, the chat presenter and
            // the home and main presenters also use this provider.
            this.getAuthorizedViewModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_GetAuthorizedViewModelFactory.create(authorizedDataModuleParam, appFlowModelFactoryProvider, getContextProvider));
            // Derives the controller host from the fragment. The trade, more-screen and home model
            // factories and the home presenter share it.
            this.getControllerHostProvider = DoubleCheck.provider(
                    MainFragmentModule_Companion_GetControllerHostFactory.create(getContextProvider));
            this.basePortfolioModelFactoryProvider = BasePortfolioModelFactory_Factory.create(getAppDataProvider, appComponentImpl.getResProvider);
            this.baseTradeScreenModelFactoryProvider = BaseTradeScreenModelFactory_Factory.create(appComponentImpl.applicationProvider, getAppDataProvider, (Provider) basePortfolioModelFactoryProvider, getControllerHostProvider);
            // ChangePlatform is derived from the authorized view model here, so it depends on that
            // view model provider.
            this.getChangePlatformProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetChangePlatformFactory.create(getAuthorizedViewModelProvider));
            this.providerContactUsApiProvider = DoubleCheck.provider(
                    ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory.create());
            // The more-screen factory's context is the host activity, not this fragment, read from
            // the activity component's instanceProvider through a raw cast.
            this.baseMoreScreenModelFactoryProvider = BaseMoreScreenModelFactory_Factory.create((Provider) smartphoneNavigationActivitySubcomponentImpl.instanceProvider, getControllerHostProvider, appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.getAppLockManagerProvider, getAppDataProvider, getChangePlatformProvider, providerContactUsApiProvider);
            // Builds the app navigator from the host activity and the root's AppNavigatorFactory.
            this.getAppNavigatorProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetAppNavigatorFactory.create((Provider) smartphoneNavigationActivitySubcomponentImpl.instanceProvider, appComponentImpl.getAppNavigatorFactoryProvider));
            this.getSignalNavigatorProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetSignalNavigatorFactory.create(getContextProvider));
            // Unscoped chat presenter in its authorized form, built from preferences, the
            // authorized view model, the fragment context and a language provider.
            this.getChatPresenterProvider = AuthorizedAdaChatModule_GetChatPresenterFactory.create(appComponentImpl.getApplicationPreferencesProvider, getAuthorizedViewModelProvider, getContextProvider, (Provider) AdaChatLanguageProvider_Factory.create());
            // Builds the main navigator from eight providers, including the unscoped trace
            // provider and chat presenter. It is memoized, so the home screen navigator and the
            // main presenter share it.
            this.getMainNavigatorProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetMainNavigatorFactory.create(getAppNavigatorProvider, getContextProvider, getAppDataProvider, getChangePlatformProvider, appComponentImpl.provideDxTraceProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, getSignalNavigatorProvider, getChatPresenterProvider));
            // Derives home screen navigation from the main navigator only.
            this.getHomeScreenNavigatorProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetHomeScreenNavigatorFactory.create(getMainNavigatorProvider));
            // Memoized over this fragment's app data; only the home screen model factory here uses
            // it.
            this.watchlistDataManagerProvider = DoubleCheck.provider(
                    AuthorizedDataModule_WatchlistDataManagerFactory.create(authorizedDataModuleParam, getAppDataProvider));
            // Unscoped home model factory built from eight providers, including this fragment's
            // show-status model, controller host, watchlist manager and ChangePlatform.
            this.homeScreenModelFactoryProvider = MainModelFactoryModule_HomeScreenModelFactoryFactory.create(appComponentImpl.applicationProvider, getAppDataProvider, appComponentImpl.getApplicationPreferencesProvider, provideWalkthroughShowStatusModelProvider, getControllerHostProvider, watchlistDataManagerProvider, getChangePlatformProvider, (Provider) baseTradeScreenModelFactoryProvider);
            this.getRegistrationPresenterProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetRegistrationPresenterFactory.create(getContextProvider));
        }

        /**
         * Continues the fragment's bindings; every provider it reads was assigned in initialize().
         */
        @SuppressWarnings("unchecked")
        private void initialize2(AuthorizedDataModule authorizedDataModuleParam, final MainFragment instance) {
            // Builds signal details navigation from the fragment context and app data.
            this.getSignalDetailsNavigatorProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory.create(getContextProvider, getAppDataProvider));
            // Builds the home presenter from thirteen providers. Three of them are raw-cast model
            // factories, and one is the raw-cast root coordinator.
            this.getHomePresenterProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetHomePresenterFactory.create(appComponentImpl.applicationProvider, getControllerHostProvider, (Provider) baseTradeScreenModelFactoryProvider, (Provider) baseMoreScreenModelFactoryProvider, getHomeScreenNavigatorProvider, homeScreenModelFactoryProvider, getAuthorizedViewModelProvider, getChatPresenterProvider, getRegistrationPresenterProvider, getSignalDetailsNavigatorProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, (Provider) basePortfolioModelFactoryProvider, providerContactUsApiProvider));
            this.getActionTransportDecoratorFactoryProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory.create(getAppDataProvider));
            // Builds the main presenter from eight providers, including the home presenter, the
            // main navigator and the root's lock manager. The bottom bar depends on it, so it is
            // assigned just before.
            this.getMainPresenterProvider = DoubleCheck.provider(MainFragmentModule_Companion_GetMainPresenterFactory.create(appComponentImpl.applicationProvider, getAuthorizedViewModelProvider, getHomePresenterProvider, getMainNavigatorProvider, homeScreenModelFactoryProvider, appComponentImpl.getAppLockManagerProvider, getActionTransportDecoratorFactoryProvider, getAppDataProvider));
            // Builds the bottom bar model from the context, the main presenter and app data.
            this.provideBottomBarModelProvider = DoubleCheck.provider(MainFragmentModule_Companion_ProvideBottomBarModelFactory.create(getContextProvider, getMainPresenterProvider, getAppDataProvider));
        }

        /**
         * Sets the Android injector, then the view model, main presenter and bottom bar. Because
         * these are memoized, the bottom bar's presenter is the same one just injected.
         */
        @CanIgnoreReturnValue
        private MainFragment injectMainFragment(MainFragment instance) {
            // The injector comes from the host activity's map, so fragments nested inside
            // MainFragment look up their factories there.
            StateFragment_MembersInjector.injectAndroidInjector(instance,
                    smartphoneNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            MainFragment_MembersInjector.injectViewModel(instance, getAuthorizedViewModelProvider.get());
            MainFragment_MembersInjector.injectMainPresenter(instance, getMainPresenterProvider.get());
            MainFragment_MembersInjector.injectBottomBarModel(instance, provideBottomBarModelProvider.get());
            return instance;
        }

        @Override
        public void inject(MainFragment instance) {
            injectMainFragment(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(AuthorizedDataModule authorizedDataModuleParam,
                MainFragment instance) {
            // One entry, AuthorizedViewModel.class; no view model exists until the paired provider
            // is asked.
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(AuthorizedViewModel.class, provideAuthorizedViewModelProvider).build();
        }
    }

    /**
     * Host activity for MainFragment and SingleControllerFragment. It binds only its own instance,
     * which MainFragment components read, plus factory providers for both fragment types.
     * Injecting the activity sets only the Android injector.
     */
    public static final class SmartphoneNavigationActivitySubcomponentImpl implements
            ActivityBuilder_BindMainActivity.SmartphoneNavigationActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final SmartphoneNavigationActivitySubcomponentImpl smartphoneNavigationActivitySubcomponentImpl =
                this;
        Provider<SmartphoneNavigationActivity> instanceProvider;
        Provider<MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        Provider<SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory> singleControllerFragmentSubcomponentFactoryProvider;

        public SmartphoneNavigationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SmartphoneNavigationActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        /**
         * The instance binding is assigned last. MainFragment components read it only when they
         * are created, which happens after this constructor returns.
         */
        private void initialize(final SmartphoneNavigationActivity instance) {
            // Each get() makes a new MainFragment factory that carries this component, so each
            // fragment component can read this activity's instance binding.
            this.mainFragmentSubcomponentFactoryProvider =
                    new Provider<MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Factory>() {
                        @Override
                        public MainFragmentBuilder_BindMainFragment.MainFragmentSubcomponent.Factory get() {
                            return new MainFragmentSubcomponentFactory(appComponentImpl,
                                    smartphoneNavigationActivitySubcomponentImpl);
                        }
                    };
            this.singleControllerFragmentSubcomponentFactoryProvider =
                    new Provider<SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory>() {
                        @Override
                        public SingleControllerFragmentBuilder_BindSingleControllerContext.SingleControllerFragmentSubcomponent.Factory get() {
                            return new SmartphoneNavigationSingleControllerFragmentSubcomponentFactory(appComponentImpl,
                                    smartphoneNavigationActivitySubcomponentImpl);
                        }
                    };
            this.instanceProvider = InstanceFactory.create(instance);
        }

        @CanIgnoreReturnValue
        private SmartphoneNavigationActivity injectSmartphoneNavigationActivity(
                SmartphoneNavigationActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(SmartphoneNavigationActivity instance) {
            injectSmartphoneNavigationActivity(instance);
        }

        /**
         * Rebuilt per call from this component's map, like the root's version.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Expected size 12: the ten app-level activities plus MainFragment and
            // SingleControllerFragment.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12)
                    .put(FullScreenChartActivity.class,
                            (Provider) appComponentImpl.fullScreenChartActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class,
                            (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
                    .put(SmartphoneNavigationActivity.class,
                            (Provider) appComponentImpl.smartphoneNavigationActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class,
                            (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                    .put(SplashscreenActivity.class,
                            (Provider) appComponentImpl.splashscreenActivitySubcomponentFactoryProvider)
                    .put(PasscodeActivity.class,
                            (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)
                    .put(SorryPageActivity.class,
                            (Provider) appComponentImpl.sorryPageActivitySubcomponentFactoryProvider)
                    .put(WalkthroughActivity.class,
                            (Provider) appComponentImpl.walkthroughActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class,
                            (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                    .put(InstrumentsUpdateActivity.class,
                            (Provider) appComponentImpl.instrumentsUpdateActivitySubcomponentFactoryProvider)
                    .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
                    .put(SingleControllerFragment.class, (Provider) singleControllerFragmentSubcomponentFactoryProvider)
                    .build();
        }
    }

    /**
     * Builds the login graph. Social login combines two authenticators with the root's social
     * token provider. A login view model is exposed through the flow model factory. A login
     * presenter combines the view model, the chat and registration presenters, the contact-us
     * provider and the login navigator.
     */
    public static final class LoginActivitySubcomponentImpl implements
            ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        Provider<LoginActivity> instanceProvider;
        Provider<ViewModel> provideLoginViewModelProvider;
        Provider<LoginViewModel> getLoginViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<SocialAuthenticator<?>> facebookAuthenticatorProvider;
        Provider<SocialAuthenticator<?>> googleAuthenticatorProvider;
        Provider<SocialLogin> socialLoginProvider;
        Provider<ChatPresenter> getChatPresenterProvider;
        Provider<AppNavigator> getAppNavigatorProvider;
        Provider<RegistrationPresenter> getRegistrationPresenterProvider;
        Provider<ContactUsApiProvider> providerContactUsApiProvider;
        Provider<LoginNavigator> getLoginNavigatorProvider;
        Provider<LoginPresenter> getPresenterProvider;

        public LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivity instance) {
            this.facebookAuthenticatorProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_FacebookAuthenticatorFactory.create());
            this.instanceProvider = InstanceFactory.create(instance);
            // Unlike onboarding, this authenticator takes the activity instance directly through a
            // raw cast; there is no separate context binding in this component.
            this.googleAuthenticatorProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_GoogleAuthenticatorFactory.create((Provider) instanceProvider));
            this.socialLoginProvider = DoubleCheck.provider(
                    SocialLoginModule_Companion_SocialLoginFactory.create(facebookAuthenticatorProvider, googleAuthenticatorProvider, appComponentImpl.socialTokenProvider));
            // Builds the login view model from six providers. Compared with onboarding, it also
            // receives the root's unscoped backend status checker.
            this.provideLoginViewModelProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_ProvideLoginViewModelFactory.create(appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, appComponentImpl.serverAddressDataHolderProvider, appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.getBackendStatusCheckerProvider, socialLoginProvider));
            // One-entry map keyed by LoginViewModel.class; the provider above must already be
            // assigned.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            this.getLoginViewModelProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_GetLoginViewModelFactory.create(appFlowModelFactoryProvider, (Provider) instanceProvider));
            // Unscoped chat presenter built from the root's preferences and server address holder,
            // the activity through a raw cast, and a language provider. Only the login presenter
            // receives it.
            this.getChatPresenterProvider = AdaChatModule_GetChatPresenterFactory.create(
                    appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.serverAddressDataHolderProvider, (Provider) instanceProvider, (Provider) AdaChatLanguageProvider_Factory.create());
            this.getAppNavigatorProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_GetAppNavigatorFactory.create((Provider) instanceProvider));
            this.getRegistrationPresenterProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_GetRegistrationPresenterFactory.create((Provider) instanceProvider, getAppNavigatorProvider));
            this.providerContactUsApiProvider = DoubleCheck.provider(
                    ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory.create());
            // Builds the login navigator from the activity and the view model obtained through the
            // flow model factory.
            this.getLoginNavigatorProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_GetLoginNavigatorFactory.create((Provider) instanceProvider, getLoginViewModelProvider));
            // Builds the login presenter from nine providers, the last being the activity itself.
            // It is memoized, so later gets return the injected presenter.
            this.getPresenterProvider = DoubleCheck.provider(
                    LoginActivityModule_Companion_GetPresenterFactory.create(appComponentImpl.applicationProvider, appComponentImpl.getApplicationPreferencesProvider, appComponentImpl.serverAddressDataHolderProvider, getLoginViewModelProvider, getChatPresenterProvider, getRegistrationPresenterProvider, providerContactUsApiProvider, getLoginNavigatorProvider, (Provider) instanceProvider));
        }

        @CanIgnoreReturnValue
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The view model, presenter and preferences are memoized, so the view model injected
            // here is the one the presenter and navigator received.
            LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModelProvider.get());
            LoginActivity_MembersInjector.injectLoginPresenter(instance, getPresenterProvider.get());
            LoginActivity_MembersInjector.injectPreferences(instance,
                    appComponentImpl.getApplicationPreferencesProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginActivity instance) {
            injectLoginActivity(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(LoginActivity instance) {
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                    .put(LoginViewModel.class, provideLoginViewModelProvider).build();
        }
    }

    /**
     * Builds the fragment graph for the full screen chart. It repeats MainFragment's authorized
     * data chain with its own module and memoized objects, adds a chart view model from
     * FullscreenChartModule, and exposes both view models through one two-entry map.
     */
    public static final class FullScreenChartFragmentSubcomponentImpl implements
            FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final FullScreenChartActivitySubcomponentImpl fullScreenChartActivitySubcomponentImpl;
        private final FullScreenChartFragmentSubcomponentImpl fullScreenChartFragmentSubcomponentImpl =
                this;
        Provider<AppDataProvider> getAppDataProvider;
        Provider<LoginActionNavigator> provideLoginActionNavigatorProvider;
        Provider<UserPreferencesProvider> UserPreferencesProvider;
        Provider<WalkthroughShowStatusModel> provideWalkthroughShowStatusModelProvider;
        Provider<ShowIntroductoryVideoModel> provideShowIntroductoryVideoModelProvider;
        Provider<ViewModel> provideAuthorizedViewModelProvider;
        Provider<FullScreenChartFragment> instanceProvider;
        Provider<StateFragment> getContextProvider;
        Provider<ViewModel> provideChartViewModelProvider;
        Provider mapOfClassOfAndProviderOfViewModelProvider;
        Provider<AppFlowModelFactory> appFlowModelFactoryProvider;
        Provider<ChartViewModelAbstract> getChartViewModelProvider;
        Provider<AuthorizedViewModel> getAuthorizedViewModelProvider;

        public FullScreenChartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                FullScreenChartActivitySubcomponentImpl fullScreenChartActivitySubcomponentImpl,
                AuthorizedDataModule authorizedDataModuleParam,
                FullscreenChartModule fullscreenChartModuleParam, FullScreenChartFragment instance) {
            this.appComponentImpl = appComponentImpl;
            this.fullScreenChartActivitySubcomponentImpl = fullScreenChartActivitySubcomponentImpl;

            initialize(authorizedDataModuleParam, fullscreenChartModuleParam, instance);

        }

        @SuppressWarnings("unchecked")
        private void initialize(AuthorizedDataModule authorizedDataModuleParam,
                FullscreenChartModule fullscreenChartModuleParam, final FullScreenChartFragment instance) {
            // Uses the same inputs as the MainFragment version, but the providers here do not
            // share memoized objects with MainFragment's.
            this.getAppDataProvider = DoubleCheck.provider(
                    AuthorizedDataModule_GetAppDataProviderFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, appComponentImpl.serverAddressDataHolderProvider));
            this.provideLoginActionNavigatorProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideLoginActionNavigatorFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            this.UserPreferencesProvider = DoubleCheck.provider(
                    AuthorizedDataModule_UserPreferencesProviderFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider));
            this.provideWalkthroughShowStatusModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory.create(authorizedDataModuleParam, getAppDataProvider, UserPreferencesProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider));
            this.provideShowIntroductoryVideoModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, getAppDataProvider, provideWalkthroughShowStatusModelProvider));
            this.provideAuthorizedViewModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_ProvideAuthorizedViewModelFactory.create(authorizedDataModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, getAppDataProvider, appComponentImpl.serverAddressDataHolderProvider, appComponentImpl.socialTokenProvider, provideLoginActionNavigatorProvider, provideShowIntroductoryVideoModelProvider, provideWalkthroughShowStatusModelProvider, UserPreferencesProvider));
            this.instanceProvider = InstanceFactory.create(instance);
            // Binds the fragment as StateFragment through a raw cast; the chart view model needs
            // it.
            this.getContextProvider = DoubleCheck.provider((Provider) instanceProvider);
            // The chart view model takes the host activity instance from the activity component,
            // as well as the fragment context, app data and the root coordinator.
            this.provideChartViewModelProvider = DoubleCheck.provider(
                    FullscreenChartModule_ProvideChartViewModelFactory.create(fullscreenChartModuleParam, appComponentImpl.applicationProvider, (Provider) appComponentImpl.rootFlowCoordinatorImplProvider, getAppDataProvider, (Provider) fullScreenChartActivitySubcomponentImpl.instanceProvider, getContextProvider));
            // Both view model providers are assigned above because the two-entry map reads them
            // now.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(authorizedDataModuleParam, fullscreenChartModuleParam, instance);
            this.appFlowModelFactoryProvider = AppFlowModelFactory_Factory.create(
                    mapOfClassOfAndProviderOfViewModelProvider);
            // The chart view model and the authorized view model below both go through the same
            // flow model factory and fragment context.
            this.getChartViewModelProvider = DoubleCheck.provider(
                    FullscreenChartModule_GetChartViewModelFactory.create(fullscreenChartModuleParam, appFlowModelFactoryProvider, getContextProvider));
            this.getAuthorizedViewModelProvider = DoubleCheck.provider(
                    AuthorizedDataModule_GetAuthorizedViewModelFactory.create(authorizedDataModuleParam, appFlowModelFactoryProvider, getContextProvider));
        }

        @CanIgnoreReturnValue
        private FullScreenChartFragment injectFullScreenChartFragment(FullScreenChartFragment instance) {
            // The injector is rebuilt from the host activity component for this injection.
            StateFragment_MembersInjector.injectAndroidInjector(instance,
                    fullScreenChartActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            FullScreenChartFragment_MembersInjector.injectChartViewModel(instance,
                    getChartViewModelProvider.get());
            FullScreenChartFragment_MembersInjector.injectAuthViewModel(instance,
                    getAuthorizedViewModelProvider.get());
            return instance;
        }

        @Override
        public void inject(FullScreenChartFragment instance) {
            injectFullScreenChartFragment(instance);
        }

        public MapProviderFactory<Class<? extends ViewModel>,
                ViewModel> mapOfClassOfAndProviderOfViewModelBuilder(
                AuthorizedDataModule authorizedDataModuleParam,
                FullscreenChartModule fullscreenChartModuleParam, FullScreenChartFragment instance) {
            // builder(2) matches the two puts. The two keys are distinct classes, and each value
            // stays a provider until asked.
            return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                    .put(AuthorizedViewModel.class, provideAuthorizedViewModelProvider)
                    .put(ChartViewModelAbstract.class, provideChartViewModelProvider)
                    .build();
        }
    }

    /**
     * Host activity for FullScreenChartFragment. It binds its own instance for the chart view
     * model and a fragment factory provider; injecting the activity sets only its Android
     * injector.
     */
    public static final class FullScreenChartActivitySubcomponentImpl implements
            ActivityBuilder_BindFullScreenChartActivity.FullScreenChartActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final FullScreenChartActivitySubcomponentImpl fullScreenChartActivitySubcomponentImpl =
                this;
        Provider<FullScreenChartActivity> instanceProvider;
        Provider<FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent.Factory> fullScreenChartFragmentSubcomponentFactoryProvider;

        public FullScreenChartActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                FullScreenChartActivity instance) {
            this.appComponentImpl = appComponentImpl;

            initialize(instance);

        }

        private void initialize(final FullScreenChartActivity instance) {
            this.fullScreenChartFragmentSubcomponentFactoryProvider =
                    new Provider<FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent.Factory>() {
                        @Override
                        public FullscreenChartFragmentBuilder_BindFullScreenChartFragment.FullScreenChartFragmentSubcomponent.Factory get() {
                            return new FullScreenChartFragmentSubcomponentFactory(appComponentImpl,
                                    fullScreenChartActivitySubcomponentImpl);
                        }
                    };
            // Assigned after the fragment factory provider. Fragment components read it only when
            // they are created, after this constructor returns.
            this.instanceProvider = InstanceFactory.create(instance);
        }

        @CanIgnoreReturnValue
        private FullScreenChartActivity injectFullScreenChartActivity(FullScreenChartActivity instance) {
            // Uses this component's injector so that FullScreenChartFragment can find its factory.
            DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance,
                    dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(FullScreenChartActivity instance) {
            injectFullScreenChartActivity(instance);
        }

        /**
         * Rebuilt per call from this component's map, like the root's version.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Expected size 11: the ten app-level activities plus FullScreenChartFragment.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                    11)
                    .put(FullScreenChartActivity.class,
                            (Provider) appComponentImpl.fullScreenChartActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class,
                            (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
                    .put(SmartphoneNavigationActivity.class,
                            (Provider) appComponentImpl.smartphoneNavigationActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class,
                            (Provider) appComponentImpl.onboardingActivitySubcomponentFactoryProvider)
                    .put(SplashscreenActivity.class,
                            (Provider) appComponentImpl.splashscreenActivitySubcomponentFactoryProvider)
                    .put(PasscodeActivity.class,
                            (Provider) appComponentImpl.passcodeActivitySubcomponentFactoryProvider)
                    .put(SorryPageActivity.class,
                            (Provider) appComponentImpl.sorryPageActivitySubcomponentFactoryProvider)
                    .put(WalkthroughActivity.class,
                            (Provider) appComponentImpl.walkthroughActivitySubcomponentFactoryProvider)
                    .put(ForceUpdateActivity.class,
                            (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
                    .put(InstrumentsUpdateActivity.class,
                            (Provider) appComponentImpl.instrumentsUpdateActivitySubcomponentFactoryProvider)
                    .put(FullScreenChartFragment.class, (Provider) fullScreenChartFragmentSubcomponentFactoryProvider)
                    .build();
        }
    }
}
