/*
 * Supplies one brand's five onboarding tabs, each a header string, a body string and an image. The
 * list is built once, on first access to data. The first tab's logo is chosen by a debug
 * preference flag. Tabs two to five take their images from theme attributes resolved through the
 * given Context.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import android.content.Context
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class ATradeOnboardingTabsContent(context: Context, debugPreferences: DebugPreferences)
    : OnboardingTabsContent {

    /**
     * The lambda keeps the constructor's context and preferences. Because the result is cached by
     * lazy, the logo flag is read only once and later changes to it are not seen.
     */
    override val data: List<OnboardingTabsContentItem> by lazy {
        buildAtradeTabItems(debugPreferences, context)
    }

    companion object {
        private fun buildAtradeTabItems(preferences: DebugPreferences, context: Context) = buildList {
            // When the flag is false, the first tab shows the whitelabel big logo.
            val logoResId = if (preferences.enableNewATradeLogo) {
                R.drawable.atrade_logo
            } else {
                R.drawable.atrade_whitelabel_big_logo
            }

            // Items are appended in tab order, so index 0 holds the tab1 strings and index 4 holds
            // the tab5 strings.
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab1_header_atrade,
                    R.string.onboarding_tab1_text_atrade,
                    logoResId
                )
            )
            // The image depends on the theme of the Context passed in, since getResourceId
            // resolves an attribute rather than a fixed drawable.
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab2_header_atrade,
                    R.string.onboarding_tab2_text_atrade,
                    context.getResourceId(R.attr.ic_onboarding_just_trade)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab3_header_atrade,
                    R.string.onboarding_tab3_text_atrade,
                    context.getResourceId(R.attr.ic_onboarding_hands)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab4_header_atrade,
                    R.string.onboarding_tab4_text_atrade,
                    context.getResourceId(R.attr.ic_onboarding_anywhere_anytime)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab5_header_atrade,
                    R.string.onboarding_tab5_text_atrade,
                    context.getResourceId(R.attr.ic_onboarding_bubbles)
                )
            )
        }
    }
}
