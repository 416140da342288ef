/*
 * Supplies WalkthroughData with no inputs by calling the module's Companion provideWalkthroughData
 * and rejecting a null result. The factory has no fields, so create() returns one shared instance
 * from InstanceHolder.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory
implements Factory<WalkthroughData> {
    @Override
    public WalkthroughData get() {
        return WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory.provideWalkthroughData();
    }

    public static WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory create() {
        // Returns the same factory on every call, while each get() still runs the module method
        // again.
        return InstanceHolder.INSTANCE;
    }

    public static WalkthroughData provideWalkthroughData() {
        return Preconditions.<WalkthroughData>checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideWalkthroughData());
    }

    public static final class InstanceHolder {
        /**
         * Initialized lazily, once, when InstanceHolder is first accessed.
         */
        static final WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory INSTANCE = new WalkthroughActivityModule_Companion_ProvideWalkthroughDataFactory();

        private InstanceHolder() {
        }
    }
}
