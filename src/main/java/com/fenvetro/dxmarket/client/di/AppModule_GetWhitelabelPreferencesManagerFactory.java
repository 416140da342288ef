/*
 * Dagger factory for the white-label preferences manager, built as a
 * WhitelabelPreferencesManagerImpl wrapped around the application preferences. Each get() fetches
 * the preferences from its provider and passes them to the static getWhitelabelPreferencesManager,
 * which constructs a new instance on every call. The scope metadata carries no scope, so the
 * binding is unscoped and every injection site receives its own manager unless another binding
 * wraps it.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelPreferencesManager;
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelPreferencesManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetWhitelabelPreferencesManagerFactory implements Factory<WhitelabelPreferencesManager> {
    private final Provider<ApplicationPreferences> preferencesProvider;

    public AppModule_GetWhitelabelPreferencesManagerFactory(Provider<ApplicationPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public WhitelabelPreferencesManager get() {
        return getWhitelabelPreferencesManager(preferencesProvider.get());
    }

    public static AppModule_GetWhitelabelPreferencesManagerFactory create(Provider<ApplicationPreferences> preferencesProvider) {
        return new AppModule_GetWhitelabelPreferencesManagerFactory(preferencesProvider);
    }

    public static WhitelabelPreferencesManager getWhitelabelPreferencesManager(ApplicationPreferences preferences) {
        // A freshly constructed object is never null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(new WhitelabelPreferencesManagerImpl(preferences));
    }
}
