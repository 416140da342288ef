/*
 * Reports a finished login by invoking the view model's onLoginFinished callback.
 */
package com.fenvetro.dxmarket.client.navigation.state

fun LoginViewModel.notifyFinished(result: LoginFlowResult) {
    onLoginFinished.invoke(result)
}
