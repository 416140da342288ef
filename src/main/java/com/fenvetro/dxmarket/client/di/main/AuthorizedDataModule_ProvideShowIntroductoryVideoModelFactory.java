/*
 * Supplies a ShowIntroductoryVideoModel by passing the application, the AppDataProvider and a
 * WalkthroughShowStatusModel to AuthorizedDataModule.provideShowIntroductoryVideoModel. The
 * component builds the factory with create. get resolves the three providers and delegates to the
 * static method, which throws on a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ShowIntroductoryVideoModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory implements Factory<ShowIntroductoryVideoModel> {
  private final AuthorizedDataModule module;

  private final Provider<DXMarketApplication> appProvider;

  /**
   * Provider for AppDataProvider, named without the Provider suffix used by the other fields.
   */
  private final Provider<AppDataProvider> appDataProvider;

  /**
   * The walkthrough model has a binding of its own, so resolving it here in turn resolves its own
   * dependencies (AppDataProvider, UserPreferencesProvider and RootFlowCoordinator) first.
   */
  private final Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider;

  private AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider, Provider<AppDataProvider> appDataProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.appDataProvider = appDataProvider;
    this.walkthroughShowStatusModelProvider = walkthroughShowStatusModelProvider;
  }

  @Override
  public ShowIntroductoryVideoModel get() {
    // The three providers are resolved on every call in argument order: application, data
    // provider, then walkthrough model. AppDataProvider may be requested twice in one call,
    // directly and through the walkthrough model's dependencies.
    return provideShowIntroductoryVideoModel(module, appProvider.get(), appDataProvider.get(), walkthroughShowStatusModelProvider.get());
  }

  public static AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory create(
      AuthorizedDataModule module, Provider<DXMarketApplication> appProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider) {
    // The only way to build the factory. It stores the arguments and calls none of the providers
    // yet.
    return new AuthorizedDataModule_ProvideShowIntroductoryVideoModelFactory(module, appProvider, appDataProvider, walkthroughShowStatusModelProvider);
  }

  public static ShowIntroductoryVideoModel provideShowIntroductoryVideoModel(
      AuthorizedDataModule instance, DXMarketApplication app, AppDataProvider appDataProvider,
      WalkthroughShowStatusModel walkthroughShowStatusModel) {
    // Throws a NullPointerException when the module returns null, so consumers never receive a
    // null video model.
    return Preconditions.checkNotNullFromProvides(instance.provideShowIntroductoryVideoModel(app, appDataProvider, walkthroughShowStatusModel));
  }
}
