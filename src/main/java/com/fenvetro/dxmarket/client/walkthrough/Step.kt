/*
 * Describes one walkthrough step: an id used in logs, an optional button string resource, and a
 * title built on demand from Resources.
 */
package com.fenvetro.dxmarket.client.walkthrough

import android.content.res.Resources
import androidx.annotation.StringRes

class Step(
    val stepId: String,
    @StringRes val buttonId: Int? = null,
    val buildTitle: (Resources) -> String,
) {

    companion object {
        /**
         * titleId becomes buttonId, and contentId is resolved only when buildTitle is called.
         */
        fun buildStep(stepName: String, titleId: Int?, contentId: Int): Step =
            Step(
                stepId = stepName,
                buttonId = titleId,
                buildTitle = { it.getString(contentId) },
            )
    }
}
