/*
 * Runs a standalone connection to a fixed server address, using hard-coded login data and client
 * info. main blocks until connect returns a result. It then starts two coroutines, and each one
 * collects the CRM token stream from that result's transport and prints every token it receives.
 */
@file:JvmName("MobtrSessionConnectorKt")

package com.fenvetro.dxmarket.client.session

import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO
import com.fenvetro.dxmarket.api.PlatformEnum
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.model.info.ClientInfoBuilder
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.session.lo.toFlow
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddressImpl
import com.fenvetro.dxmarket.client.session.recovery.AutoLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun main() {
    val autoLoginDataProvider = { createDefaultAutoLoginData() }
    // With Unconfined, the UI-bound steps inside connect run on whichever thread resumes them, so
    // no platform main dispatcher is needed.
    val connector = MobtrSessionConnector(
        Settings(
            apiVersion = "48",
            clientInfo = clientInfo()
        ),
        uiThreadScope = Dispatchers.Unconfined
    )
    val address = TradingServerAddressImpl(
        "qa.trading.example:64100"
    )

    // runBlocking holds the main thread until login finishes, so result exists before either
    // collector starts.
    val result = runBlocking {
        connector.connect(autoLoginDataProvider, "", "", address)
    }

    GlobalScope.launch {
        result.transport.transportApi.crmTokens
            .toFlow<CrmTokenResponseTO>()
            .collect {
                println(it.token)
            }
    }
    // This second collector reads the same crmTokens source and is set up exactly like the first.
    GlobalScope.launch {
        result.transport.transportApi.crmTokens
            .toFlow<CrmTokenResponseTO>()
            .collect {
                println(it.token)
            }
    }
}

/**
 * Default login data for main: a fixed login and token, passed through createAutoLoginData.
 */
fun createDefaultAutoLoginData(): AutoLoginData = createAutoLoginData(
    token = "iMxKHJVVr7WAmO0rhz2EqwCX4npCN9gJt%2bhEpEyVa%2b8ao4A9UAZWJc4ERCROPziyduMKW0fNNT%2fMBYgqK0XfnUv2%2fxtJhKm7iWtchkN1SgEjwr84CslQQd0GKjToOzODUJk5pEX%2fGSut21C%2f0UZlJsP2irEZjmxsMOtehgywf3Hbf%2fOQRDXwqYFWiBhJbkgLTk29ZRcI110vh7DsFec81QaD2o%2bHKNpMLTcCPWOK4RBM3TOQ1YGkPFZyA2S6fcHk5bJx3I%2fVH4alB%2fCqWGd1KFIaz2lUlOwZg6elPrIjF5CzDOAhKx5IpHfmrkgxsh5KhJwjH%2b8EgDuAMhyM8SI34th%2f2ZhGbAA8njSByE8EWkUrPw9SaAv4H07%2bAs%2fTahL%2fFk7BQiqo3Se8RYlninWBK79yboDUx2MBbBUUPy92MvE%3d",
    login = "123456789"
)

/**
 * Pins one supported white label and marks the account as not treatable as demo.
 */
private fun createAutoLoginData(token: String, login: String): AutoLoginData = AutoLoginData(
    selectedAccount = login,
    token = token,
    supportedWhiteLabels = listOf("LandaBex"),
    couldBeTreatedAsDemo = false
)

/**
 * Builds ANDROID client info, passing fixed text for the OS version, manufacturer and model.
 */
private fun clientInfo(): ClientInfo {
    return ClientInfoBuilder()
        .setPlatform(PlatformEnum.ANDROID)
        .setOSVersion(
            "Build.VERSION.SDK_INT.toString()"
        )
        .setManufacturer("Build.MANUFACTURER")
        .setModel("Build.MODEL")
        .build()
}
