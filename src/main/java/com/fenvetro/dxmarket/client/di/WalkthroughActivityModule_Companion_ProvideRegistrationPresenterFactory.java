/*
 * Supplies a RegistrationPresenter that needs no inputs. get() calls the module's Companion
 * provideRegistrationPresenter directly and rejects null. The factory has no fields, so create()
 * hands out one shared instance.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory
implements Factory<RegistrationPresenter> {
    @Override
    public RegistrationPresenter get() {
        return WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory.provideRegistrationPresenter();
    }

    public static WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory create() {
        // Returns the same object on every call. The JVM initializes the holder class on first
        // access, which creates that object lazily and thread-safely without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static RegistrationPresenter provideRegistrationPresenter() {
        return Preconditions.<RegistrationPresenter>checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideRegistrationPresenter());
    }

    /**
     * Holds the shared factory so that it is built only when create() is first called.
     */
    public static final class InstanceHolder {
        static final WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory INSTANCE = new WalkthroughActivityModule_Companion_ProvideRegistrationPresenterFactory();

        private InstanceHolder() {
        }
    }
}
