/*
 * Checks unlock pins against AppLockManager and counts failures, then publishes the number left
 * through attemptsObservable.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelPasscodeLogoResourceProvider
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ValidatePasscodeDataModelImpl(
    private val appLockManager: AppLockManager,
    private val preferences: ApplicationPreferences,
    private val whitelabelResourceResolver: WhitelabelResourceResolver = WhitelabelResourceResolverImpl(
        WhitelabelPasscodeLogoResourceProvider,
        preferences.debugPreferences
    )
) : ValidatePasscodeModel.Data {

    /**
     * Created without a value, so subscribers get nothing until the first failed attempt.
     */
    private val attempts = BehaviorSubject.create<Int>()
    /**
     * Starts at 5, and each failed validate lowers it by one. The setter emits only at 4 or below,
     * so the first failure emits 4, the second emits 3, and so on, with no lower bound in this
     * class.
     */
    private var counter = 5
        set(value) {
            field = value
            if (value <= 4) {
                attempts.onNext(counter)
            }
        }


    override val logo: Int
        get() = whitelabelResourceResolver.resolveResource(preferences.persistedData.whiteLabel.name)

    /**
     * Only a failed check changes the counter, and a success leaves it as it was.
     */
    override fun validate(pin: String): Boolean {
        val result = appLockManager.validatePinCode(pin)
        if (!result) {
            counter--
        }
        return result
    }

    override fun isBiometricsEnabled(): Boolean {
        return appLockManager.isBiometricsEnabled()
    }

    override fun attemptsObservable(): Observable<Int> = attempts

}
