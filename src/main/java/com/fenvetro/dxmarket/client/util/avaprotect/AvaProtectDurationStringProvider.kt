/*
 * Turns a protection duration into localized text read from resources, either as a plural-aware
 * full name or as a short form. Both public methods hand provide two lambdas, and provide runs
 * only the one that matches the duration's unit. An EMPTY unit yields an empty string. Any other
 * unit also yields an empty string, and a warning is logged.
 */
package com.fenvetro.dxmarket.client.util.avaprotect

import android.content.res.Resources
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO
import com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.library.R

class AvaProtectDurationStringProvider(
    private val resources: Resources
) : ProtectDurationStringProvider {

    override fun provideName(durationTO: AvaProtectDurationTO): String =
        provide(durationTO,
            hour = { provideNameHours(durationTO) },
            day = { provideNameDays(durationTO) }
        )

    override fun provideShortName(durationTO: AvaProtectDurationTO): String =
        provide(durationTO,
            hour = { provideShortNameHours(durationTO) },
            day = { provideShortNameDays(durationTO) }
        )

    private fun provide(durationTO: AvaProtectDurationTO, hour: () -> String, day: () -> String): String {
        return when (durationTO.unit) {
            AvaProtectDurationUnitEnum.HOUR -> hour()
            AvaProtectDurationUnitEnum.DAY -> day()
            AvaProtectDurationUnitEnum.EMPTY -> ""
            else -> "".also {
                LandabexLogger.log(
                    WarningExceptionLog(
                        IllegalArgumentException(
                            "Seems like you forgot to add unit support for insurance"
                        )
                    )
                )
            }
        }
    }

    /**
     * The value is passed twice: once as the quantity that picks the locale's plural form, and
     * once as the format argument that fills in the number. For example, 3 selects the form used
     * for 3 and inserts 3 into it.
     */
    private fun provideNameHours(durationTO: AvaProtectDurationTO): String =
        resources.getQuantityString(
            R.plurals.insurance_hours_plurals,
            durationTO.value,
            durationTO.value
        )

    private fun provideNameDays(durationTO: AvaProtectDurationTO): String =
        resources.getQuantityString(
            R.plurals.insurance_days_plurals,
            durationTO.value,
            durationTO.value
        )

    /**
     * The short forms use plain getString, so no plural form is chosen and the value only fills
     * the placeholder.
     */
    private fun provideShortNameHours(durationTO: AvaProtectDurationTO): String =
        resources.getString(
            R.string.ava_protect_short_duration_hours,
            durationTO.value,
        )

    private fun provideShortNameDays(durationTO: AvaProtectDurationTO): String =
        resources.getString(
            R.string.ava_protect_short_duration_days,
            durationTO.value
        )
}
