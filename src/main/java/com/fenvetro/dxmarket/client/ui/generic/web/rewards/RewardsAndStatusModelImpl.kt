/*
 * Builds the rewards and status model: two JavaScript bridges that forward page calls to the
 * navigator, and a page model that switches to a test page bundled in the app's assets when a
 * debug preference is on. The bridges are created once, at construction. The page model is chosen
 * again on every read.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.rewards

import android.content.Intent
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.ui.deposit.OpenDepositJsInterface
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.OpenWebBrowserJSInterface

private const val BASE_ASSET_URI = "file:///android_asset"

class RewardsAndStatusModelImpl(
        private val realWebPageModel: WebPageModel,
        navigator: RewardsAndStatusNavigator,
        private val debugPreferences: DebugPreferences
) : RewardsAndStatusModel {
    override val openDepositJsInterface: JSInterface = OpenDepositJsInterface(navigator::openDeposit)
    override val openExternalUrlJSInterface: JSInterface = OpenWebBrowserJSInterface(navigator::openExternalUrl)

    override val webPageModel: WebPageModel
        get() {
            // The flag is read on each access. A caller that reads webPageModel once, as the web
            // view controller does in its constructor, keeps that choice until a new controller is
            // built.
            if (!debugPreferences.forceDebugActionComplete.get()) return realWebPageModel

            // Test page ignores navigation intents
            return WebPageModelImpl(
                    url = "$BASE_ASSET_URI/rewards_and_status_test.html",
                    navigator = BaseWebPageNavigator { _: Intent -> }
            )
        }
}
