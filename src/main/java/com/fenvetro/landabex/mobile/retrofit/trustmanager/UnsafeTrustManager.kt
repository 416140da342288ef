package com.fenvetro.landabex.mobile.retrofit.trustmanager

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts every certificate chain, client or server. Only the non-production (unsafe) services
 * use it.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class UnsafeTrustManager : X509TrustManager {

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
