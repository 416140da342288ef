/*
 * Builds an OkHttp client whose only added setting is a user-agent interceptor, then forwards
 * every status request to a BackendStatusServiceImpl built on that client. The client and its
 * delegate are created once per instance, in the constructor, so all calls on one instance share
 * them.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

import com.fenvetro.landabex.mobile.retrofit.UserAgentInterceptor
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.util.OkHttpCallFactoryBuilder

import java.io.IOException

import okhttp3.OkHttpClient

class SafeBackendStatusService(
    clientInfo: ClientInfo,
    webApiEndpointProvider: WebApiEndpointProvider,
) : BackendStatusService {

    private val delegated: BackendStatusService

    init {
        // The lambda runs with an OkHttpClient.Builder as its receiver, which is passed on as
        // this.
        val okHttpClient = OkHttpCallFactoryBuilder.build {
            configureUserAgent(clientInfo, this)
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
        private fun configureUserAgent(
            clientInfo: ClientInfo,
            okHttpClientBuilder: OkHttpClient.Builder,
        ) {
            // The interceptor is built from clientInfo, so each instance's requests carry that
            // client's details.
            okHttpClientBuilder.addInterceptor(UserAgentInterceptor(clientInfo))
        }
    }
}
