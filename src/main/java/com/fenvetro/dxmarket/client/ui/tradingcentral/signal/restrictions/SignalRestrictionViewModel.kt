/*
 * Describes the restriction banner: whether the feature is blocked, its two texts and the button's
 * action.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions

/**
 * This is a plain class, not a data class, so two instances are equal only if they are the same
 * object; toString is written out by hand.
 */
class SignalRestrictionViewModel(
    val isFeatureBlocked: Boolean,
    val ctaButtonText: CharSequence,
    val caption: CharSequence,
    val action: () -> Unit = {},
) {

    /**
     * Equivalent to SignalRestrictionViewModel(isFeatureBlocked, signalRestrictionsText.ctaButtonText, signalRestrictionsText.caption, action)
     */
    constructor(isFeatureBlocked: Boolean, signalRestrictionsText: SignalRestrictionsText, action: () -> Unit) :
        this(isFeatureBlocked, signalRestrictionsText.ctaButtonText, signalRestrictionsText.caption, action)

    override fun toString(): String =
        "SignalRestrictionViewModel(isFeatureBlocked=$isFeatureBlocked, ctaButtonText=$ctaButtonText, caption=$caption, action=$action)"

    companion object {
        /**
         * Not blocked, with empty texts and the default no-op action; each access returns a new
         * instance.
         */
        val notRestricted: SignalRestrictionViewModel
            get() = SignalRestrictionViewModel(isFeatureBlocked = false, "", "")
    }
}
