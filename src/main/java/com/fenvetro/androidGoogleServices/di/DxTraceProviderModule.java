/*
 * Dagger module that supplies a DxTraceProvider, building a new DxTraceProviderImpl on each
 * request because the binding has no scope.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.androidGoogleServices.libs.trace.DxTraceProviderImpl;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class DxTraceProviderModule {

    @Provides
    public DxTraceProvider provideDxTraceProvider(){
        return new DxTraceProviderImpl();
    }
}
