package com.fenvetro.dxmarket.client.net.address

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatusService
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.landabex.mobile.retrofit.crm.ResetPasswordUrlProvider
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker
import com.fenvetro.registration.RegistrationUrlProvider

/**
 * Environment, which defines endpoints and behavior.
 * Note: only trading server address can be overridden for testing
 */
interface EnvironmentDescriptor {
    /**
     * environment id.
     */
    val key: String

    /**
     * The base implementation takes encryption from this service, so both come from the same CRM.
     */
    val crmService: CrmService

    /**
     * Object to encrypt password. Controlling by CRM service
     */
    val encryption: PasswordEncryption

    /**
     * Backend info service.
     */
    val backendStatusService: BackendStatusService

    val forceUpdateChecker: ForceUpdateChecker

    /**
     * Resolves trading server socket address
     */
    fun resolveTradingServerAddress(accountResult: CrmAccountResult): TradingServerAddress

    val resetPasswordUrlProvider: ResetPasswordUrlProvider
    val registrationUrlProvider: RegistrationUrlProvider
    val webServiceConfig: WebServiceConfig
    val chatConfig: String
    /**
     * EnvironmentDescriptorImpl defaults this to false when it is not passed.
     */
    val shouldSendMarketingEvents: Boolean
}
