/*
 * Supplies an AppNavigator built from the current ControllerActivity: get() pulls the activity
 * from its provider and passes it to the module's companion getAppNavigator. Nothing is stored, so
 * each call asks the module again.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "WeakerAccess"
})
public final class LoginActivityModule_Companion_GetAppNavigatorFactory implements Factory<AppNavigator> {
    // The activity is read inside get(), not at construction, so it only has to exist when a
    // navigator is requested.
    private final Provider<ControllerActivity<?>> activityProvider;

    private LoginActivityModule_Companion_GetAppNavigatorFactory(
            Provider<ControllerActivity<?>> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public AppNavigator get() {
        return getAppNavigator(activityProvider.get());
    }

    public static LoginActivityModule_Companion_GetAppNavigatorFactory create(
            Provider<ControllerActivity<?>> activityProvider) {
        return new LoginActivityModule_Companion_GetAppNavigatorFactory(activityProvider);
    }

    // This can also be called directly with an activity already in hand. If the module method
    // returns null, checkNotNullFromProvides throws a NullPointerException rather than passing the
    // null on.
    public static AppNavigator getAppNavigator(ControllerActivity<?> activity) {
        return Preconditions.checkNotNullFromProvides(LoginActivityModule.Companion.getAppNavigator(activity));
    }
}
