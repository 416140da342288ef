/*
 * Dagger module that makes the smartphone navigation activity available wherever a
 * ControllerActivity is injected within activity scope.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.di.ActivityScope;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;

import dagger.Binds;
import dagger.Module;

@Module
abstract class MainActivityProvider {
    @ActivityScope
    @Binds
    public abstract ControllerActivity<?> getContext(SmartphoneNavigationActivity smartphoneNavigationActivity);
}
