/*
 * Factory that exposes AuthorizedAdaChatModule.getChatPresenter as an injectable binding. create()
 * keeps four providers. Each get() reads preferences, the authorized view model, the fragment and
 * the language provider, in that order, and passes them to the module method. A null presenter
 * from that method is turned into an exception.
 */
package com.fenvetro.integrations.chat.ada.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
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
public final class AuthorizedAdaChatModule_GetChatPresenterFactory implements Factory<ChatPresenter> {
  /**
   * Holding providers delays resolution until get(), so the view model and fragment are looked up
   * per request rather than at construction.
   */
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<AuthorizedViewModel> authorizedViewModelProvider;

  private final Provider<StateFragment> fragmentProvider;

  private final Provider<LanguageProvider> languageProvider;

  private AuthorizedAdaChatModule_GetChatPresenterFactory(
      Provider<ApplicationPreferences> prefsProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<StateFragment> fragmentProvider, Provider<LanguageProvider> languageProvider) {
    this.prefsProvider = prefsProvider;
    this.authorizedViewModelProvider = authorizedViewModelProvider;
    this.fragmentProvider = fragmentProvider;
    this.languageProvider = languageProvider;
  }

  /**
   * Each call asks all four providers again and wraps the fragment they return now in a new host,
   * navigator and presenter.
   */
  @Override
  public ChatPresenter get() {
    return getChatPresenter(prefsProvider.get(), authorizedViewModelProvider.get(), fragmentProvider.get(), languageProvider.get());
  }

  public static AuthorizedAdaChatModule_GetChatPresenterFactory create(
      Provider<ApplicationPreferences> prefsProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<StateFragment> fragmentProvider, Provider<LanguageProvider> languageProvider) {
    return new AuthorizedAdaChatModule_GetChatPresenterFactory(prefsProvider, authorizedViewModelProvider, fragmentProvider, languageProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws when the module method
   * returns null, since the binding is not marked nullable.
   */
  public static ChatPresenter getChatPresenter(ApplicationPreferences prefs,
      AuthorizedViewModel viewModel, StateFragment stateFragment,
      LanguageProvider languageProvider) {
    return Preconditions.checkNotNullFromProvides(AuthorizedAdaChatModule.getChatPresenter(prefs, viewModel, stateFragment, languageProvider));
  }
}
