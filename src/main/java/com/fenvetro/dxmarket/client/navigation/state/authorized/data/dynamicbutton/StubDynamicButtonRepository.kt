/*
 * Returns one fixed internal continue-registration button after a one-second delay, with
 * showAfterLogin taken from a mutable flag.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonResponse
import kotlinx.coroutines.delay

internal class StubDynamicButtonRepository(
    private var runCtaAfterLogin: Boolean = false,
) : DynamicButtonRepository {

    override suspend fun getButtonData(): DynamicButtonResponse {
        delay(1000)

        return DynamicButtonResponse(
            button = DynamicButtonData(
                caption = "Continue Registration",
                buttonState = DynamicButtonData.State(
                    enabled = true,
                    visible = true
                ),
                target = DynamicButtonData.Target(
                    type = DynamicButtonData.Target.ButtonType.INTERNAL,
                    target = "CONTINUE_REGISTER",
                    showAfterLogin = runCtaAfterLogin
                )
            )
        )
    }

    override fun clearCache() {
        // Nothing is cleared here: each call flips the flag, so showAfterLogin alternates between
        // successive clears. Starting from false, one clear makes it true and a second makes it
        // false again.
        runCtaAfterLogin = !runCtaAfterLogin
    }

}
