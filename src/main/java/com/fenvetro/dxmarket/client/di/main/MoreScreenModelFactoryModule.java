/*
 * Dagger module that makes BaseMoreScreenModelFactory the object injected wherever
 * MoreScreenModelFactory is requested.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.BaseMoreScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoreScreenModelFactoryModule {
    /**
     * Binds adds no creation logic, so Dagger must be able to build BaseMoreScreenModelFactory on
     * its own.
     */
    @Binds
    public abstract MoreScreenModelFactory moreModel(BaseMoreScreenModelFactory factory);
}
