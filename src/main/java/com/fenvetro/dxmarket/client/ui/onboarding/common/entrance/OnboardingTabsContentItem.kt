/*
 * Holds the string and drawable resource ids for one onboarding page's title, description and
 * image.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.entrance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingTabsContentItem(

    @StringRes
    val titleId: Int,

    @StringRes
    val descriptionId: Int,

    @DrawableRes
    val drawableId: Int
) {

}
