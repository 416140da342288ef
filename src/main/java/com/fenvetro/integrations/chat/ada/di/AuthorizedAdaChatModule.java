/*
 * Module that builds the ChatPresenter for the authorized state. The StateFragment is wrapped in a
 * FragmentControllerHost for an AdaChatNavigator. An AuthorizedAdaChatPresenter then gets the
 * preferences, the app data provider read from the AuthorizedViewModel, that navigator and the
 * language provider. LanguageModule is brought in through includes.
 */
package com.fenvetro.integrations.chat.ada.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.util.language.LanguageProvider;
import com.fenvetro.integrations.chat.ada.AdaChatNavigator;
import com.fenvetro.integrations.chat.ada.AuthorizedAdaChatPresenter;

import dagger.Module;
import dagger.Provides;

@Module(
  includes = LanguageModule.class
)
public abstract class AuthorizedAdaChatModule {
  @Provides
  public static ChatPresenter getChatPresenter(ApplicationPreferences prefs,
      AuthorizedViewModel viewModel, StateFragment stateFragment,
      LanguageProvider languageProvider) {
    AdaChatNavigator chatNavigator = new AdaChatNavigator(new FragmentControllerHost(stateFragment));
    // Only the view model's app data provider is passed on; the presenter never receives the view
    // model itself.
    return new AuthorizedAdaChatPresenter(prefs, viewModel.getAppDataProvider(), chatNavigator, languageProvider);
  }
}
