/*
 * Fills the injectable fields of a WalkthroughActivity from four providers: the Android injector,
 * the walkthrough manager, the home screen presenter and the bottom bar model. The create method
 * stores the providers, and injectMembers is then called on each activity. That method asks every
 * provider for a value at call time and passes it to the matching static setter. The setters write
 * straight into the activity's fields, so those fields must be visible from this package.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui;

import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel;
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WalkthroughManager> walkthroughManagerProvider;

  private final Provider<HomeScreenPresenter> homeScreenPresenterProvider;

  private final Provider<BottomBarModel> bottomBarModelProvider;

  // Private, so instances come only from create. It only keeps the providers, and no provider is
  // queried until injectMembers runs.
  private WalkthroughActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider,
      Provider<BottomBarModel> bottomBarModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.walkthroughManagerProvider = walkthroughManagerProvider;
    this.homeScreenPresenterProvider = homeScreenPresenterProvider;
    this.bottomBarModelProvider = bottomBarModelProvider;
  }

  public static MembersInjector<WalkthroughActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider,
      Provider<BottomBarModel> bottomBarModelProvider) {
    return new WalkthroughActivity_MembersInjector(androidInjectorProvider, walkthroughManagerProvider, homeScreenPresenterProvider, bottomBarModelProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // The Android injector is set first, through the base activity's own injector setter. The
    // three fields declared on WalkthroughActivity follow. Each get call happens per injection, so
    // whether two activities share one manager depends on how that provider is scoped.
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWalkthroughManager(instance, walkthroughManagerProvider.get());
    injectHomeScreenPresenter(instance, homeScreenPresenterProvider.get());
    injectBottomBarModel(instance, bottomBarModelProvider.get());
  }

  // The annotation records which field this setter targets. The assignment has no null check, so a
  // null argument leaves the field null.
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity.walkthroughManager")
  public static void injectWalkthroughManager(WalkthroughActivity instance,
      WalkthroughManager walkthroughManager) {
    instance.walkthroughManager = walkthroughManager;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity.homeScreenPresenter")
  public static void injectHomeScreenPresenter(WalkthroughActivity instance,
      HomeScreenPresenter homeScreenPresenter) {
    instance.homeScreenPresenter = homeScreenPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity.bottomBarModel")
  public static void injectBottomBarModel(WalkthroughActivity instance,
      BottomBarModel bottomBarModel) {
    instance.bottomBarModel = bottomBarModel;
  }
}
