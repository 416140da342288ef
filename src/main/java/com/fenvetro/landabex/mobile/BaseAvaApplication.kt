/*
 * Builds the backend environments that the app's vendor factory registers: one production
 * environment, two QA CRM environments, one Dev CRM environment and four local environments whose
 * host and password key can come from system properties. Each environment is an
 * EnvironmentDescriptorImpl assembled from the same kinds of parts: a CRM service with RSA
 * password encryption, a backend status service, a force-update checker, reset-password and
 * registration URL providers, and a web service config, all pointed at one WebApiEndpointProvider.
 * Each environment gets its own language providers, built through createCrmLanguageProvider and
 * createRegistrationLanguageProvider, so one CRM language provider feeds both the CRM request
 * params and the registration language. addWLSpecificServers fills the EnvironmentDescriptors and
 * then marks production as the default, while concrete subclasses must supply the two debug
 * coordinators.
 */
package com.fenvetro.landabex.mobile

import android.content.Context
import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.net.address.encryption.impl.RsaPasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.landabex.mobile.retrofit.backend.service.SafeBackendStatusService
import com.fenvetro.landabex.mobile.retrofit.backend.service.UnsafeBackendStatusService
import com.fenvetro.landabex.mobile.retrofit.crm.impl.AvaCrmService
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmServiceParamsProviderImpl
import com.fenvetro.landabex.mobile.retrofit.crm.impl.ResetPasswordUrlProviderImpl
import com.fenvetro.landabex.mobile.retrofit.crm.impl.UnsafeAvaCrmService
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.customization.VendorFactoryBase
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateCheckerImpl
import com.fenvetro.dxmarket.client.net.address.DevEnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptorImpl
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptors
import com.fenvetro.dxmarket.client.net.address.WebServiceConfig
import com.fenvetro.dxmarket.client.ui.debug.menu.DebugCoordinator
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.client.util.language.RegistrationLanguageProviderImpl
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.client.util.language.impl.MyAvaPageLanguageProvider
import com.fenvetro.registration.AnalyticSystemParamsProvider
import com.fenvetro.registration.LocalizedRegistrationUrlProvider
import com.fenvetro.registration.RegistrationLanguageProvider
import com.fenvetro.registration.RegistrationUrlProviderImpl
import com.fullstory.FS
import java.io.StringReader

/**
 * Abstract base Application: it only adds an early FS.init call during attach and carries the
 * vendor factory type and the shared constants.
 */
abstract class BaseAvaApplication : DXMarketApplication() {

    override fun attachBaseContext(base: Context) {
        // FS.init receives both the application and the raw base context, and it runs before the
        // superclass attaches that context.
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    /**
     * Holds the application for its clientInfo and preferences, and one analytics params provider
     * that every environment's CRM service and registration URL provider share.
     */
    abstract class AvaVendorFactory(
        private val app: BaseAvaApplication,
        private val analyticSystemParamsProvider: AnalyticSystemParamsProvider,
    ) : VendorFactoryBase(app) {

        override fun addWLSpecificServers(servers: EnvironmentDescriptors) {
            // Production is put first, with its own reader over PROD_PUBLIC_KEY; newProduction is
            // open, so a subclass can replace the production descriptor.
            servers.put(newProduction(RsaPasswordEncryption(StringReader(PROD_PUBLIC_KEY)), analyticSystemParamsProvider))
            addQaEnvironmentDescriptors(servers)
            addWebDevEnvironmentDescriptors(servers)
            // 10.0.2.2 is the host machine as seen from the Android emulator; a run elsewhere names
            // the host of the local servers in the system property LOCAL_HOST_PROPERTY.
            val localHost = System.getProperty(LOCAL_HOST_PROPERTY, "10.0.2.2")
            // This entry pairs the local host with the QA endpoint provider, while the two
            // LocalWebservice entries build their endpoints from the same host.
            servers.put(createLocalhostEnvironmentDescriptor("localhost", localHost, WebApiEndpointProvider.Qa()))
            servers.put(createLocalhostEnvironmentDescriptor("local gw and ws", localHost, WebApiEndpointProvider.LocalWebservice(localHost)))
            // This entry reads the same property but has its own fallback host, so when the
            // property is set, all four local entries point at one host.
            servers.put(createLocalhostEnvironmentDescriptor("Jordan", System.getProperty(LOCAL_HOST_PROPERTY, "192.168.0.177"), WebApiEndpointProvider.Qa()))
            servers.put(createLocalhostEnvironmentDescriptor("local ws", localHost, WebApiEndpointProvider.LocalWebservice(localHost)))
            // Runs after all the puts; PRODUCTION_KEY is also the name newProduction gives its
            // descriptor.
            servers.setAsDefault(PRODUCTION_KEY)
        }

        /**
         * Builds one set of QA services and registers it under two names.
         */
        private fun addQaEnvironmentDescriptors(servers: EnvironmentDescriptors) {
            // Each environment wraps its key in a fresh StringReader instead of sharing one,
            // because a Reader's position advances as it is read.
            val reader = StringReader(QA_PUBLIC_KEY)
            val encryption = RsaPasswordEncryption(reader)
            val webApiEndpointProvider = WebApiEndpointProvider.Qa()
            // The params provider reads the language through this provider on every request.
            val crmLanguageProvider = createCrmLanguageProvider()
            val registrationLanguageProvider = createRegistrationLanguageProvider(crmLanguageProvider)
            val registrationUrlProvider =
                LocalizedRegistrationUrlProvider(
                    RegistrationUrlProviderImpl(webApiEndpointProvider.secondaryCrmUrl, analyticSystemParamsProvider),
                    registrationLanguageProvider
                )
            val resetPasswordUrlProvider =
                ResetPasswordUrlProviderImpl(webApiEndpointProvider.crmBaseUrl, registrationLanguageProvider)
            // Built once and shared by both QA descriptors, along with the status service, the
            // checker and the URL providers.
            val crmService =
                UnsafeAvaCrmService(
                    app.clientInfo,
                    webApiEndpointProvider,
                    encryption,
                    CrmServiceParamsProviderImpl(app.preferences, analyticSystemParamsProvider, crmLanguageProvider)
                )
            val backendStatusService = UnsafeBackendStatusService(app.clientInfo, webApiEndpointProvider)
            val forceUpdateChecker = ForceUpdateCheckerImpl(webApiEndpointProvider, app.preferences, app.clientInfo)
            // The two name strings are the same in every environment; only the web service URL
            // differs between them.
            val webServiceConfig =
                WebServiceConfig(
                    webApiEndpointProvider.webServiceUrl,
                    "landaBex",
                    "LandaBex",
                )
            // The two descriptors differ only in their names and in the final true argument, which
            // production also passes.
            servers.putAll(
                EnvironmentDescriptorImpl(
                    "[CRM] QA",
                    crmService,
                    backendStatusService,
                    forceUpdateChecker,
                    resetPasswordUrlProvider,
                    registrationUrlProvider,
                    webServiceConfig,
                    CHAT_CONFIG
                ),
                EnvironmentDescriptorImpl(
                    "[CRM] QA WITH EVENTS",
                    crmService,
                    backendStatusService,
                    forceUpdateChecker,
                    resetPasswordUrlProvider,
                    registrationUrlProvider,
                    webServiceConfig,
                    CHAT_CONFIG,
                    true
                )
            )
        }

        /**
         * Same assembly as QA, but with WebDev endpoints and a single descriptor; it still
         * encrypts passwords with QA_PUBLIC_KEY.
         */
        private fun addWebDevEnvironmentDescriptors(servers: EnvironmentDescriptors) {
            val reader = StringReader(QA_PUBLIC_KEY)
            val encryption = RsaPasswordEncryption(reader)
            val webApiEndpointProvider = WebApiEndpointProvider.WebDev()
            val crmLanguageProvider = createCrmLanguageProvider()
            val registrationLanguageProvider = createRegistrationLanguageProvider(crmLanguageProvider)
            val registrationUrlProvider =
                LocalizedRegistrationUrlProvider(
                    RegistrationUrlProviderImpl(webApiEndpointProvider.secondaryCrmUrl, analyticSystemParamsProvider),
                    registrationLanguageProvider
                )
            val forceUpdateChecker = ForceUpdateCheckerImpl(webApiEndpointProvider, app.preferences, app.clientInfo)
            val webServiceConfig =
                WebServiceConfig(
                    webApiEndpointProvider.webServiceUrl,
                    "landaBex",
                    "LandaBex",
                )
            servers.put(
                EnvironmentDescriptorImpl(
                    "[CRM] Dev",
                    UnsafeAvaCrmService(
                        app.clientInfo,
                        webApiEndpointProvider,
                        encryption,
                        CrmServiceParamsProviderImpl(app.preferences, analyticSystemParamsProvider, crmLanguageProvider)
                    ),
                    UnsafeBackendStatusService(app.clientInfo, webApiEndpointProvider),
                    forceUpdateChecker,
                    ResetPasswordUrlProviderImpl(webApiEndpointProvider.crmBaseUrl, registrationLanguageProvider),
                    registrationUrlProvider,
                    webServiceConfig,
                    CHAT_CONFIG
                ),
            )
        }

        /**
         * Every caller in this class relies on the default gwPort, so each local descriptor uses
         * port 64100.
         */
        private fun createLocalhostEnvironmentDescriptor(
            name: String,
            host: String,
            webApiEndpointProvider: WebApiEndpointProvider,
            gwPort: String = "64100"
        ): EnvironmentDescriptor {
            // The local servers' password key (PEM) may come from the system property LOCAL_PASSWORD_KEY_PROPERTY.
            val reader = StringReader(System.getProperty(LOCAL_PASSWORD_KEY_PROPERTY, QA_PUBLIC_KEY))
            // When the property is unset, this parses QA_PUBLIC_KEY, the same key the QA and Dev
            // environments use.
            val encryption = RsaPasswordEncryption(reader)
            val crmLanguageProvider = createCrmLanguageProvider()
            val registrationLanguageProvider = createRegistrationLanguageProvider(crmLanguageProvider)
            val registrationUrlProvider =
                RegistrationUrlProviderImpl(webApiEndpointProvider.secondaryCrmUrl, analyticSystemParamsProvider)
            val forceUpdateChecker = ForceUpdateCheckerImpl(webApiEndpointProvider, app.preferences, app.clientInfo)
            val webServiceConfig =
                WebServiceConfig(
                    webApiEndpointProvider.webServiceUrl,
                    "landaBex",
                    "LandaBex",
                )
            val result =
                EnvironmentDescriptorImpl(
                    name,
                    UnsafeAvaCrmService(
                        app.clientInfo,
                        webApiEndpointProvider,
                        encryption,
                        CrmServiceParamsProviderImpl(app.preferences, analyticSystemParamsProvider, crmLanguageProvider)
                    ),
                    UnsafeBackendStatusService(app.clientInfo, webApiEndpointProvider),
                    forceUpdateChecker,
                    ResetPasswordUrlProviderImpl(webApiEndpointProvider.crmBaseUrl, registrationLanguageProvider),
                    registrationUrlProvider,
                    webServiceConfig,
                    CHAT_CONFIG
                )
            // The assembled descriptor is wrapped with the host and gateway port, so the local
            // entries differ from QA and Dev descriptors by this wrapper.
            return DevEnvironmentDescriptor(host, gwPort, result)
        }

        /**
         * Returns a new instance on each call, and each environment builder calls it once, so no
         * two environments share a CRM language provider. A subclass can override it to change the
         * language source of every environment.
         */
        open fun createCrmLanguageProvider(): LanguageProvider {
            return CrmLanguageProvider(app)
        }

        /**
         * The same CRM provider goes in twice: directly, and inside MyAvaPageLanguageProvider, so
         * both registration language sources read one instance.
         */
        fun createRegistrationLanguageProvider(crmLanguageProvider: LanguageProvider): RegistrationLanguageProvider {
            return RegistrationLanguageProviderImpl(
                crmLanguageProvider,
                MyAvaPageLanguageProvider(app.preferences, crmLanguageProvider)
            )
        }

        /**
         * Unlike the other environments, production uses AvaCrmService and
         * SafeBackendStatusService. Its encryption and analytics provider come in as arguments
         * rather than being built here.
         */
        open fun newProduction(
            prodEncryption: PasswordEncryption,
            analyticSystemParamsProvider: AnalyticSystemParamsProvider
        ): EnvironmentDescriptor {
            val conf = WebApiEndpointProvider.Prod()
            val languageProvider = createCrmLanguageProvider()
            val registrationLanguageProvider =
                createRegistrationLanguageProvider(languageProvider)
            // The descriptor's name is PRODUCTION_KEY, the same value addWLSpecificServers passes
            // to setAsDefault.
            return EnvironmentDescriptorImpl(
                PRODUCTION_KEY,
                AvaCrmService(
                    app.clientInfo,
                    conf,
                    prodEncryption,
                    CrmServiceParamsProviderImpl(app.preferences, analyticSystemParamsProvider, languageProvider)
                ),
                SafeBackendStatusService(app.clientInfo, conf),
                ForceUpdateCheckerImpl(conf, app.preferences, app.clientInfo),
                ResetPasswordUrlProviderImpl(conf.crmBaseUrl, registrationLanguageProvider),
                LocalizedRegistrationUrlProvider(
                    RegistrationUrlProviderImpl(conf.secondaryCrmUrl, analyticSystemParamsProvider),
                    registrationLanguageProvider
                ),
                WebServiceConfig(conf.webServiceUrl, "landaBex", "LandaBex"),
                CHAT_CONFIG,
                true
            )
        }

        /**
         * Private extension that puts each descriptor in argument order; an empty call puts
         * nothing.
         */
        private fun EnvironmentDescriptors.putAll(vararg descriptor: EnvironmentDescriptor) {
            for (environmentDescriptor in descriptor) {
                put(environmentDescriptor)
            }
        }

        /**
         * The base factory leaves both debug coordinators to each concrete application's factory.
         */
        abstract override fun getAuthorizedDebug(app: DXMarketApplication, appDataProvider: AppDataProvider): DebugCoordinator

        abstract override fun getUnauthorizedDebug(): DebugCoordinator

        companion object {
            /**
             * PEM public keys are read by RsaPasswordEncryption through a StringReader; the line
             * breaks after the header and before the footer are part of the PEM text.
             */
            private const val PROD_PUBLIC_KEY =
                "-----BEGIN PUBLIC KEY-----\n" +
                    "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgGZiwmjVOwlBeuprcgVBSCzRV5PvPSxfctNO4aD2u5oiAsfcRTa/5/H4RtK83km1A6ZEvSr2" +
                    "/VZRWQmTfRp+7WXX4IkwxkUKVD5jCgd7wv7ipehF/E502Rtk+QyDBGQtqMh7oRczbTSehhShhyBFUVGL1AoV941JoAQeVpR0pLHBAgMB" +
                    "AAE=\n" +
                    "-----END PUBLIC KEY-----"
            private const val QA_PUBLIC_KEY =
                "-----BEGIN PUBLIC KEY-----\n" +
                    "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgGj8Mp/u3BXt1HlYNqIktFws+dPZbaxIV/Ng7684J7X6gNmPWIaRM+mgbtLkeORx+Vm7" +
                    "DcJ2fa1FqrXehMk+9xl7OQJ8vTjnC8nIbLf/DyMck7umUzk2zWqtexlKEQ7kM2By/vj0MSK1HYokUcwDJ05kUB3JUJoajspxg2F2yJmD" +
                    "AgMBAAE=\n" +
                    "-----END PUBLIC KEY-----"
        }
    }

    companion object {
        /**
         * Used both as the production descriptor's name and as the default passed to setAsDefault.
         */
        const val PRODUCTION_KEY = "production"
        /**
         * Passed unchanged to every environment descriptor built in this file.
         */
        const val CHAT_CONFIG = "landabex"

        /** System properties naming the host and the password public key of the local environments. */
        const val LOCAL_HOST_PROPERTY = "landabex.local.host"
        /**
         * Both properties are read only while addWLSpecificServers builds the local entries, so
         * they must be set before then to take effect.
         */
        const val LOCAL_PASSWORD_KEY_PROPERTY = "landabex.local.passwordKey"
    }
}
