/*
 * Dagger module binding AppLibsInitializer to GoogleAppLibsInitializer; with @Singleton the
 * component builds it once and reuses it.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.androidGoogleServices.libs.GoogleAppLibsInitializer;
import com.fenvetro.dxmarket.client.di.libs.AppLibsInitializer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class GoogleLibsModule {

    @Provides
    @Singleton
    public static AppLibsInitializer getInitializer() {
        return new GoogleAppLibsInitializer();
    }
}
