/*
 * Fills the injected fields of a SingleActivity from two providers: the Android injector declared
 * by DaggerAppCompatActivity and the FragmentNavigator declared by SingleActivity. Instances come
 * only from create, since the constructor is private, and each injectMembers call asks each
 * provider for its value again.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment;

import com.fenvetro.dxmarket.client.ui.generic.fragment.navigation.FragmentNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
public final class SingleActivity_MembersInjector implements MembersInjector<SingleActivity> {
    // Held as providers, so every injection calls get instead of reusing a value captured at
    // construction.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<FragmentNavigator> fragmentNavigatorProvider;

    private SingleActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FragmentNavigator> fragmentNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    }

    public static MembersInjector<SingleActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FragmentNavigator> fragmentNavigatorProvider) {
        return new SingleActivity_MembersInjector(
                androidInjectorProvider, fragmentNavigatorProvider);
    }

    @Override
    public void injectMembers(SingleActivity instance) {
        // The inherited androidInjector field is handed to DaggerAppCompatActivity's own injector
        // before this class sets its own field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.fragment.SingleActivity.fragmentNavigator")
    public static void injectFragmentNavigator(
            SingleActivity instance, FragmentNavigator fragmentNavigator) {
        // Direct field write, so fragmentNavigator must not be private in SingleActivity, and the
        // signature string above must name it exactly.
        instance.fragmentNavigator = fragmentNavigator;
    }
}
