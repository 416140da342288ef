/*
 * Exposes the hosting activity as a ControllerHost by passing the resolved ControllerActivity to
 * the module's Companion provideControllerHost. The presenter factory in this package takes a
 * ControllerHost as one of its inputs. A null result raises NullPointerException.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WalkthroughActivityModule_Companion_ProvideControllerHostFactory
implements Factory<ControllerHost> {
    private final Provider<ControllerActivity<?>> activityProvider;

    private WalkthroughActivityModule_Companion_ProvideControllerHostFactory(Provider<ControllerActivity<?>> provider) {
        this.activityProvider = provider;
    }

    @Override
    public ControllerHost get() {
        // Resolves the activity on every call and runs the module method again, keeping nothing
        // between calls.
        return WalkthroughActivityModule_Companion_ProvideControllerHostFactory.provideControllerHost(this.activityProvider.get());
    }

    public static WalkthroughActivityModule_Companion_ProvideControllerHostFactory create(Provider<ControllerActivity<?>> provider) {
        return new WalkthroughActivityModule_Companion_ProvideControllerHostFactory(provider);
    }

    /**
     * Static form for callers that already hold the activity, with the same null check.
     */
    public static ControllerHost provideControllerHost(ControllerActivity<?> controllerActivity) {
        return Preconditions.<ControllerHost>checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideControllerHost(controllerActivity));
    }
}
