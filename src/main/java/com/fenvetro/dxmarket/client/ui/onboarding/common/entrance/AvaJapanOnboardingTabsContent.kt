/*
 * Supplies five onboarding tabs for one brand, each pairing header and body strings with an image.
 * The first tab uses a fixed drawable. The other four resolve theme attributes through the
 * Context, and the list is built lazily on first access.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import android.content.Context
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class AvaJapanOnboardingTabsContent(context: Context) : OnboardingTabsContent {

    /**
     * Cached after the first read, so the theme attributes are resolved only against the theme in
     * effect at that moment.
     */
    override val data: List<OnboardingTabsContentItem> by lazy {
        buildAvaJapanTabItems(context)
    }

    companion object {
        /**
         * Items are listed in tab order, tab1 to tab5. The same four image attributes are used by
         * the other brand tab classes, so only the strings and the first logo differ.
         */
        private fun buildAvaJapanTabItems(context: Context) = listOf(
            OnboardingTabsContentItem(
                R.string.onboarding_tab1_header_avajapan,
                R.string.onboarding_tab1_text_avajapan,
                R.drawable.new_long_logo
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab2_header_avajapan,
                R.string.onboarding_tab2_text_avajapan,
                context.getResourceId(R.attr.ic_onboarding_just_trade)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab3_header_avajapan,
                R.string.onboarding_tab3_text_avajapan,
                context.getResourceId(R.attr.ic_onboarding_hands)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab4_header_avajapan,
                R.string.onboarding_tab4_text_avajapan,
                context.getResourceId(R.attr.ic_onboarding_anywhere_anytime)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab5_header_avajapan,
                R.string.onboarding_tab5_text_avajapan,
                context.getResourceId(R.attr.ic_onboarding_bubbles)
            )
        )
    }
}
