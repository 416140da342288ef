/*
 * Wires the creation data model to AppLockManager. Unless a resolver is passed in, it builds a
 * whitelabel resolver from the passcode logo provider and the debug preferences. finish hands off
 * to the lock manager's validationFinish.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelPasscodeLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

open class CreatePasscodeModelImpl(
    private val appLockManager: AppLockManager,
    preferences: ApplicationPreferences,
    whitelabelResourceResolver: WhitelabelResourceResolver = WhitelabelResourceResolverImpl(
        WhitelabelPasscodeLogoResourceProvider,
        preferences.debugPreferences
    )
) : CreatePasscodeModel {

    /**
     * Built once at construction and marked final, so subclasses of this open class cannot replace
     * the step state it holds.
     */
    final override val data = CreatePasscodeDataModelImpl(appLockManager, preferences, whitelabelResourceResolver)

    override fun finish() {
        appLockManager.validationFinish()
    }
}
