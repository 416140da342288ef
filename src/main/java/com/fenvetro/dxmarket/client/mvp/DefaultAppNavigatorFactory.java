/*
 * Default AppNavigatorFactory that wraps the given activity in a new AppNavigatorImpl on every
 * call, caching nothing between calls.
 */
package com.fenvetro.dxmarket.client.mvp;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl;

public class DefaultAppNavigatorFactory implements AppNavigatorFactory {
    @Override
    public AppNavigator createAppNavigator(@NonNull ControllerActivity<?> appCompatActivity) {
        return new AppNavigatorImpl(appCompatActivity);
    }
}
