/*
 * Contract for turning a protection duration into display text, in a full form and a short form.
 */
package com.fenvetro.dxmarket.client.util.avaprotect

import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO

interface ProtectDurationStringProvider {

    fun provideName(durationTO: AvaProtectDurationTO): String

    fun provideShortName(durationTO: AvaProtectDurationTO): String
}
