/*
 * Lists the StudyDescTO fields kept in a Bundle, each with a key suffix and a read and write
 * function that the Indicator defaults use to save or restore that field.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import com.fenvetro.dxmarket.api.studies.StudyDescTO

internal enum class IndicatorConfig(
    override val paramName: String,
    override val extractValue: (StudyDescTO) -> String,
    override val putValue: (StudyDescTO, String) -> Unit
) : Indicator<StudyDescTO> {
    /**
     * The suffixes differ, so for index 0 ".name" gives the key "0.name" and ".name.local" gives
     * "0.name.local", and neither overwrites the other.
     */
    ITEM_NAME(".name", StudyDescTO::getName, StudyDescTO::setName),
    FULL_NAME(".fullname", StudyDescTO::getFullName, StudyDescTO::setFullName),
    LOCALIZED_NAME(".name.local", StudyDescTO::getLocalizedName, StudyDescTO::setLocalizedName),
    LOCALIZED_FULL_NAME(
        ".fullname.local",
        StudyDescTO::getLocalizedFullName,
        StudyDescTO::setLocalizedFullName
    ),
    /**
     * The flag is stored as text; on restore, toBoolean yields true only for "true" in any letter
     * case, so "yes" becomes false.
     */
    OVERLAYING(
        ".overlaying",
        { it.isOverlaying().toString() },
        { to, param -> to.setOverlaying(param.toBoolean()) }
    );
}
