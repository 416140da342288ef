/*
 * Supplies a ChangePlatform with no inputs by calling the module's Companion
 * provideSessionInfluencer, rejecting a null result. The factory keeps no state, so create()
 * returns a single shared instance held in InstanceHolder.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory
implements Factory<ChangePlatform> {
    @Override
    public ChangePlatform get() {
        return WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory.provideSessionInfluencer();
    }

    public static WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory create() {
        // Returns the same factory every time; get() on it still calls the module method on each
        // use.
        return InstanceHolder.INSTANCE;
    }

    public static ChangePlatform provideSessionInfluencer() {
        return Preconditions.<ChangePlatform>checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideSessionInfluencer());
    }

    public static final class InstanceHolder {
        /**
         * Built the first time InstanceHolder is accessed, which the JVM does once and
         * thread-safely.
         */
        static final WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory INSTANCE = new WalkthroughActivityModule_Companion_ProvideSessionInfluencerFactory();

        private InstanceHolder() {
        }
    }
}
