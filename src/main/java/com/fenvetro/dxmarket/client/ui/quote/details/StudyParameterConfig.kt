/*
 * Maps each study parameter field to a key suffix and a string getter and setter on
 * StudyParameterTO, so generic Indicator code can read and write every field as text.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import com.fenvetro.dxmarket.api.studies.StudyParameterTO

enum class StudyParameterConfig(
        override val paramName: String,
        override val extractValue: StudyParameterTO.() -> String,
        override val putValue: StudyParameterTO.(value: String) -> Unit)
    : Indicator<StudyParameterTO> {

    NAME(".parameter.name", StudyParameterTO::getName, { name = it }),

    LOCALIZED_NAME(".parameter.local.name", StudyParameterTO::getLocalizedName, { localizedName = it }),

    VALUE(".parameter.value", StudyParameterTO::getValue, { value = it }),

    /**
     * The integer type is written out with toString and read back with Integer.parseInt, so a
     * non-numeric string throws NumberFormatException.
     */
    TYPE(".parameter.type", { type.toString() }, { type = Integer.parseInt(it) })

}
