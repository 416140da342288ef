/*
 * Produces the continue-registration URL: the first session token is paired with the account id, a
 * suspending call to the registration URL provider turns the pair into a URL, and the stream
 * completes after one URL.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.registration.RegistrationUrlProvider
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

internal class WebUrlProviderImpl(
    private val registrationUrlProvider: RegistrationUrlProvider,
    private val applicationPreferences: ApplicationPreferences,
    val token: Observable<String>,
    private val versionId: String?,
    val accountId: Observable<String>
) : WebUrlProvider {
    override val upgradeToRealUrl: Observable<String> get() = userTokenObservable()
        .flatMapSingle {
            rxSingle {
                registrationUrlProvider.getContinueRegistrationUrl(
                    it.token,
                    applicationPreferences.firebaseInstallationId,
                    versionId
                )
            }
        }
        .take(1)

    /**
     * The take(1) on token means later token changes are ignored, and nothing is emitted until
     * accountId emits at least once.
     */
    private fun userTokenObservable(): Observable<UserToken> =
        Observable.combineLatest(
            token.take(1),
            accountId,
            { token, accountId -> UserToken(token, accountId) }
        )

    data class UserToken(val token: String, val accountId: String)
}
