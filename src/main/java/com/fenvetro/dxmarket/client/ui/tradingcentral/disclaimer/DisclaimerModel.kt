/*
 * Holds the disclaimer's continue-button setting and the cancel callback for its view controller.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer

class DisclaimerModel(
    val onContinue: Button,
    val onCancel: () -> Unit
)
