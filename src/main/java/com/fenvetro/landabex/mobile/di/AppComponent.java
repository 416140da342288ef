/*
 * Root singleton Dagger component for the application. It gathers the app, data, activity-builder,
 * Google library, trace and app-flow modules, receives the DXMarketApplication through its
 * builder, and injects it. AndroidInjectionModule provides the injector-factory maps that the
 * activity builders fill.
 */
package com.fenvetro.landabex.mobile.di;

import com.fenvetro.androidGoogleServices.di.DxTraceProviderModule;
import com.fenvetro.androidGoogleServices.di.GoogleLibsModule;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.di.AppDataModule;
import com.fenvetro.dxmarket.client.di.AppFlowModelFactoryModule;
import com.fenvetro.dxmarket.client.di.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        AppDataModule.class,
        ActivityBuilder.class,
        AndroidInjectionModule.class,
        GoogleLibsModule.class,
        DxTraceProviderModule.class,
        AppFlowModelFactoryModule.class
})
public interface AppComponent extends AndroidInjector<DXMarketApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(DXMarketApplication application);

        AppComponent build();
    }

    @Override
    void inject(DXMarketApplication application);
}
