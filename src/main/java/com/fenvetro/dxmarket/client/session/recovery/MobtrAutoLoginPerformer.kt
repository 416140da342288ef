package com.fenvetro.dxmarket.client.session.recovery

import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.application.auth.AutoLoginPerformer
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.util.CredentialsFactory
import org.slf4j.LoggerFactory
import java.util.UUID

class MobtrAutoLoginPerformer(
    private val autoLoginDataProvider: () -> AutoLoginData,
    private val actions: Actions
): AutoLoginPerformer {

    companion object {
        private val logger = LoggerFactory.getLogger("DXM-MOBTR")
    }

    /**
     * A UUID without dashes: 32 hex characters.
     */
    private fun generateTraceId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Returns true only when credentials differ from CredentialsTO.EMPTY; loginAction runs before
     * that comparison.
     */
    override fun performAutoLogin(manager: AuthManager): Boolean {
        // Positional destructuring: the fourth field, couldBeTreatedAsDemo, becomes isDemo, so
        // reordering AutoLoginData fields silently swaps values.
        val (selectedAccount, token, supportedWhiteLabels, isDemo ) = autoLoginDataProvider()
        logger.info("Transport reestablishes connection")
        return CredentialsFactory.createCredentials(selectedAccount, token).also {
            actions.loginAction(
                manager,
                it,
                "",
                isDemo,
                generateTraceId(),
                supportedWhiteLabels.toTypedArray()
            )
        } != CredentialsTO.EMPTY
    }
}
