/*
 * Module that builds the ChatPresenter for the activity-hosted chat. The current
 * ControllerActivity is wrapped in an ActivityControllerHost and handed to an AdaChatNavigator.
 * That navigator, the preferences, the server address data and the language provider then go to an
 * AdaChatPresenter. Through includes, LanguageModule's bindings are installed together with this
 * module.
 */
package com.fenvetro.integrations.chat.ada.di;

import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.util.language.LanguageProvider;
import com.fenvetro.integrations.chat.ada.AdaChatNavigator;
import com.fenvetro.integrations.chat.ada.AdaChatPresenter;

import dagger.Module;
import dagger.Provides;

@Module(
  includes = LanguageModule.class
)
public abstract class AdaChatModule {
  @Provides
  public static ChatPresenter getChatPresenter(ApplicationPreferences prefs,
      ServerAddressDataHolder serverAddressDataHolder, ControllerActivity<?> controllerActivity,
      LanguageProvider languageProvider) {
    // A new host and navigator are made on each call, so each presenter navigates through the
    // activity it was built with.
    AdaChatNavigator chatNavigator = new AdaChatNavigator(new ActivityControllerHost(controllerActivity));
    return new AdaChatPresenter(prefs, serverAddressDataHolder, chatNavigator, languageProvider);
  }
}
