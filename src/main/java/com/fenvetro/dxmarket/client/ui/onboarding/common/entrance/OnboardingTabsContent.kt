/*
 * Supplies the ordered list of items that the onboarding pager shows.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

interface OnboardingTabsContent {
    val data: List<OnboardingTabsContentItem>

}
