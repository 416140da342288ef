/*
 * Builds a fixed list of five onboarding tabs for one brand, pairing its own header and body
 * strings with images. The first tab shows a fixed logo drawable. Tabs two to five resolve theme
 * attributes through the Context. The list is computed on first access to data and then reused.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import android.content.Context
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class FriedbergOnboardingTabsContent(context: Context) : OnboardingTabsContent {

    /**
     * The lazy delegate holds the constructor's Context until data is first read, then caches the
     * list for the life of this object.
     */
    override val data: List<OnboardingTabsContentItem> by lazy {
        buildFriedbergTabItems(context)
    }

    companion object {
        /**
         * Items appear in tab order. Only the first image is a direct drawable, so a theme change
         * affects only tabs two to five.
         */
        private fun buildFriedbergTabItems(context: Context) = listOf(
            OnboardingTabsContentItem(
                R.string.onboarding_tab1_header_fd,
                R.string.onboarding_tab1_text_fd,
                R.drawable.friedbergdirect_whitelabel_onbloarding_logo
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab2_header_fd,
                R.string.onboarding_tab2_text_fd,
                context.getResourceId(R.attr.ic_onboarding_just_trade)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab3_header_fd,
                R.string.onboarding_tab3_text_fd,
                context.getResourceId(R.attr.ic_onboarding_hands)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab4_header_fd,
                R.string.onboarding_tab4_text_fd,
                context.getResourceId(R.attr.ic_onboarding_anywhere_anytime)
            ),
            OnboardingTabsContentItem(
                R.string.onboarding_tab5_header_fd,
                R.string.onboarding_tab5_text_fd,
                context.getResourceId(R.attr.ic_onboarding_bubbles)
            )
        )
    }
}
