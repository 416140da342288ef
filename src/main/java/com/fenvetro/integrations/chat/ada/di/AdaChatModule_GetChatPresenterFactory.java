/*
 * Factory that turns AdaChatModule.getChatPresenter into an injectable binding. create() stores
 * four providers. Each get() pulls one value from each of them in parameter order (preferences,
 * server address data, activity, language) and passes them to the module method. A null result
 * from that method is rejected instead of being handed to the caller.
 */
package com.fenvetro.integrations.chat.ada.di;

import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.util.language.LanguageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdaChatModule_GetChatPresenterFactory implements Factory<ChatPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved when the factory is built; each
   * get() reads the bindings as they stand at that moment.
   */
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private final Provider<ControllerActivity<?>> activityProvider;

  private final Provider<LanguageProvider> languageProvider;

  private AdaChatModule_GetChatPresenterFactory(Provider<ApplicationPreferences> prefsProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ControllerActivity<?>> activityProvider,
      Provider<LanguageProvider> languageProvider) {
    this.prefsProvider = prefsProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
    this.activityProvider = activityProvider;
    this.languageProvider = languageProvider;
  }

  /**
   * Each call builds a new presenter and asks the activity provider again, so the navigator is
   * bound to whichever activity it returns at that point.
   */
  @Override
  public ChatPresenter get() {
    return getChatPresenter(prefsProvider.get(), serverAddressDataHolderProvider.get(), activityProvider.get(), languageProvider.get());
  }

  /**
   * Only keeps the providers for later; none of them is queried here.
   */
  public static AdaChatModule_GetChatPresenterFactory create(
      Provider<ApplicationPreferences> prefsProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ControllerActivity<?>> activityProvider,
      Provider<LanguageProvider> languageProvider) {
    return new AdaChatModule_GetChatPresenterFactory(prefsProvider, serverAddressDataHolderProvider, activityProvider, languageProvider);
  }

  /**
   * Static path that needs no factory instance; checkNotNullFromProvides throws if the module
   * method returns null, because this binding is not declared nullable.
   */
  public static ChatPresenter getChatPresenter(ApplicationPreferences prefs,
      ServerAddressDataHolder serverAddressDataHolder, ControllerActivity<?> controllerActivity,
      LanguageProvider languageProvider) {
    return Preconditions.checkNotNullFromProvides(AdaChatModule.getChatPresenter(prefs, serverAddressDataHolder, controllerActivity, languageProvider));
  }
}
