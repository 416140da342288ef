/*
 * Sets the androidInjector field of a StateFragment from a provider, calling get once per
 * injectMembers call. Instances come only from create, because the constructor is private.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StateFragment_MembersInjector implements MembersInjector<StateFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private StateFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<StateFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new StateFragment_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(StateFragment instance) {
        // Routed through the public static setter, which can also be called on its own with an
        // injector value that is already at hand.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment.androidInjector")
    public static void injectAndroidInjector(
            StateFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        // Plain field assignment, so androidInjector must not be private in StateFragment, and the
        // signature string above must name it exactly.
        instance.androidInjector = androidInjector;
    }
}
