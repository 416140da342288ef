/*
 * Provides five onboarding tabs, each a header, a body string and an image, built lazily from the
 * Context on first access to data. Unlike the other brand classes, it uses unsuffixed string keys,
 * some with a _new variant. The first tab shows the same new_long_logo drawable as the AvaJapan
 * tabs.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import android.content.Context
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class LandaBexOnboardingTabsContent(context: Context) : OnboardingTabsContent {

    /**
     * Computed once and cached, so the theme attributes are resolved against the Context only on
     * the first read.
     */
    override val data: List<OnboardingTabsContentItem> by lazy {
        buildLandaBexTabItems(context)
    }

    companion object {
        private fun buildLandaBexTabItems(context: Context) = buildList {
            // Tab one pairs the _new header with the plain body text. Tabs two, four and five pair
            // a plain header with a _new body, and tab three uses plain keys for both.
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab1_header_new,
                    R.string.onboarding_tab1_text,
                    R.drawable.new_long_logo
                )
            )
            // Tabs two to five resolve their images from theme attributes, so the drawable shown
            // follows the theme of the Context.
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab2_header,
                    R.string.onboarding_tab2_text_new,
                    context.getResourceId(R.attr.ic_onboarding_just_trade)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab3_header,
                    R.string.onboarding_tab3_text,
                    context.getResourceId(R.attr.ic_onboarding_hands)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab4_header,
                    R.string.onboarding_tab4_text_new,
                    context.getResourceId(R.attr.ic_onboarding_anywhere_anytime)
                )
            )
            add(
                OnboardingTabsContentItem(
                    R.string.onboarding_tab5_header,
                    R.string.onboarding_tab5_text_new,
                    context.getResourceId(R.attr.ic_onboarding_bubbles)
                )
            )
        }
    }
}
