/*
 * Contract for building an AppNavigator bound to a given non-null ControllerActivity.
 */
package com.fenvetro.dxmarket.client.mvp;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;

public interface AppNavigatorFactory {
    AppNavigator createAppNavigator(@NonNull ControllerActivity<?> appCompatActivity);
}
