/*
 * Supplies the button and caption texts for the five restriction cases from Android string
 * resources.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

import android.content.Context
import com.fenvetro.dxmarket.library.R

/**
 * Every string is read with context.getString while the object is built, so each property keeps
 * the text that was resolved at that moment; a later locale change is not seen until a new
 * instance is created.
 */
class AndroidSignalRestrictionResources(context: Context) : SignalRestrictionResources {
    override val singleDemoCase: SignalRestrictionsText = SignalRestrictionsText(
        ctaButtonText = context.getString(R.string.upgrade_to_real),
        caption = context.getString(R.string.signal_restrictions_demo_restriction)
    )

    override val hasDepositedRealAccountCase: SignalRestrictionsText = SignalRestrictionsText(
        ctaButtonText = context.getString(R.string.signal_restrictions_switch_account),
        caption = context.getString(R.string.signal_restrictions_has_real_account)
    )

    /**
     * Uses the same caption as notDepositedRealAccountCase; the two cases differ only in their
     * button text.
     */
    override val hasNotDepositedRealAccountCase: SignalRestrictionsText = SignalRestrictionsText(
        ctaButtonText = context.getString(R.string.signal_restrictions_switch_account),
        caption = context.getString(R.string.signal_restriction_has_not_deposited_real)
    )

    override val notDepositedRealAccountCase: SignalRestrictionsText = SignalRestrictionsText(
        ctaButtonText = context.getString(R.string.deposit),
        caption = context.getString(R.string.signal_restriction_has_not_deposited_real)
    )

    override val depositedRealCase: SignalRestrictionsText = SignalRestrictionsText(
        ctaButtonText = context.getString(R.string.signal_restrictions_contact_support),
        caption = context.getString(R.string.signal_restriction_ftd_real)
    )
}
