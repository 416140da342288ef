/*
 * Dagger module that binds `DxTraceProvider` to the shared `NoTraceProvider.INSTANCE` singleton.
 */
package com.fenvetro.dxmarket.client.performance;

import dagger.Module;
import dagger.Provides;

@Module
public class NoTraceProviderModule {

    @Provides
    public DxTraceProvider provideDxTraceProvider() {
        return NoTraceProvider.INSTANCE;
    }
}
