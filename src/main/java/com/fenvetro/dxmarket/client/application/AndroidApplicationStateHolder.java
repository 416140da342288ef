/*
 * Android-specific application state holder that adds nothing to the base class.
 */
package com.fenvetro.dxmarket.client.application;

public class AndroidApplicationStateHolder extends ApplicationStateHolder {

    public AndroidApplicationStateHolder(LoginInfo loginInfo) {
        super(loginInfo);
    }
}
