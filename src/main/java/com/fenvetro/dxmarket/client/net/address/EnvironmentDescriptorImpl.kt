/*
 * Default descriptor: it keeps the services and settings passed to it, takes password encryption
 * from the CRM service, and uses the CRM account's gateway URL as the trading server address.
 */
package com.fenvetro.dxmarket.client.net.address

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatusService
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.landabex.mobile.retrofit.crm.ResetPasswordUrlProvider
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker
import com.fenvetro.registration.RegistrationUrlProvider

internal open class EnvironmentDescriptorImpl @JvmOverloads constructor(
    override val key: String,
    final override val crmService: CrmService,
    override val backendStatusService: BackendStatusService,
    override val forceUpdateChecker: ForceUpdateChecker,
    override val resetPasswordUrlProvider: ResetPasswordUrlProvider,
    override val registrationUrlProvider: RegistrationUrlProvider,
    override val webServiceConfig: WebServiceConfig,
    override val chatConfig: String,
    override val shouldSendMarketingEvents: Boolean = false,
) : EnvironmentDescriptor {

    /**
     * Set once at construction from crmService, which subclasses cannot override, so encryption
     * stays tied to the service given here.
     */
    override val encryption: PasswordEncryption = crmService.encryption

    override fun resolveTradingServerAddress(accountResult: CrmAccountResult): TradingServerAddress {
        // The gateway URL is used as the socket string without any change.
        return TradingServerAddress(
            accountResult.gatewayUrl,
        )
    }
}
