/*
 * Builds an AvaCrmService whose OkHttp client builder goes, through the outerHttpConfig lambda, to
 * a companion helper that installs a custom TLS setup. Every other constructor argument goes to
 * the base class unchanged.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption
import com.fenvetro.landabex.mobile.retrofit.WebApiEndpointProvider
import com.fenvetro.landabex.mobile.retrofit.crm.CrmServiceParamsProvider
import com.fenvetro.landabex.mobile.retrofit.trustmanager.UnsafeTrustManager
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Unsafe [AvaCrmService].
 * Its HTTP client trusts every certificate through [UnsafeTrustManager]
 * and accepts every host name.
 */
internal class UnsafeAvaCrmService(
    clientInfo: ClientInfo,
    webApiEndpointProvider: WebApiEndpointProvider,
    encryption: PasswordEncryption,
    paramsProvider: CrmServiceParamsProvider,
) : AvaCrmService(
    clientInfo = clientInfo,
    webApiEndpointProvider = webApiEndpointProvider,
    encryption = encryption,
    paramsProvider = paramsProvider,
    outerHttpConfig = { applyTrustWorthyConfig(this) }
) {

    companion object {
        /**
         * Changes the given builder in place, so it only affects clients built from that builder
         * afterwards.
         */
        private fun applyTrustWorthyConfig(builder: OkHttpClient.Builder) {
            try {
                val trustManagers = arrayOf<TrustManager>(UnsafeTrustManager())

                val sslContext = SSLContext.getInstance("SSL")
                // Passing null key managers means no client certificate is offered, so only the
                // one trust manager shapes the TLS handshake.
                sslContext.init(null, trustManagers, SecureRandom())

                val sslSocketFactory = sslContext.socketFactory
                // OkHttp takes the trust manager that backs the socket factory, so the same single
                // array element is cast and passed with it.
                val trustManager = trustManagers[0] as X509TrustManager

                builder.sslSocketFactory(sslSocketFactory, trustManager)
                builder.hostnameVerifier { _, _ -> true }
            } catch (e: Exception) {
                // Any setup failure, such as an unknown protocol name, reaches whoever runs the
                // config lambda as an unchecked exception.
                throw RuntimeException(e)
            }
        }
    }
}
