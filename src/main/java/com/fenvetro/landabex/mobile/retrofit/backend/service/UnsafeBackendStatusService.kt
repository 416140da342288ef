/*
 * Builds the same delegate as SafeBackendStatusService, but on an OkHttp client whose TLS setup
 * comes from an UnsafeTrustManager and a host name check that accepts every host. It adds the same
 * user-agent interceptor and then forwards each status request. All of this setup happens once per
 * instance, in the constructor.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import com.fenvetro.landabex.mobile.retrofit.UserAgentInterceptor
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.landabex.mobile.retrofit.trustmanager.UnsafeTrustManager
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder

import java.io.IOException
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class UnsafeBackendStatusService(
    clientInfo: ClientInfo,
    webApiEndpointProvider: WebApiEndpointProvider,
) : BackendStatusService {

    private val delegated: BackendStatusService

    init {
        // Only element 0 is read later, and it is cast to X509TrustManager, so the first element
        // must implement that interface.
        val trustAllCerts = arrayOf<TrustManager>(UnsafeTrustManager())

        val sslContext = SSLContext.getInstance("SSL")
        // Passing null key managers means no client certificate is offered, while the single trust
        // manager decides which server certificates pass.
        sslContext.init(null, trustAllCerts, SecureRandom())

        val okHttpClient = OkHttpCallFactoryBuilder.build {
            configureTrustedClient(
                sslContext, trustAllCerts,
                clientInfo, this,
            )
        }

        delegated = BackendStatusServiceImpl(
            webApiEndpointProvider = webApiEndpointProvider,
            okHttpCallFactory = okHttpClient,
        )
    }

    @Throws(IOException::class)
    override fun getBackendStatus(traceId: String): BackendStatusResult {
        return delegated.getBackendStatus(traceId)
    }

    companion object {
        /**
         * Both parameters are ignored.
         */
        private fun verifyAnyHostname(
            hostname: String?,
            session: SSLSession?,
        ): Boolean = true

        // Accepts every certificate and every host name.
        private fun configureTrustedClient(
            sslContext: SSLContext,
            trustAllCerts: Array<TrustManager>,
            clientInfo: ClientInfo,
            okHttpClientBuilder: OkHttpClient.Builder,
        ) {
            // The socket factory and the trust manager come from the same context setup, and the
            // interceptor matches the one SafeBackendStatusService adds.
            okHttpClientBuilder
                .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
                .hostnameVerifier { hostname, session -> verifyAnyHostname(hostname, session) }
                .addInterceptor(UserAgentInterceptor(clientInfo))
        }
    }
}
