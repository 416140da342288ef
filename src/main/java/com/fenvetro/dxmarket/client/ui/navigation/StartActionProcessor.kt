/*
 * Declares a single hook that hands a StartActions value to an implementation.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import com.fenvetro.dxmarket.client.actions.impl.StartActions

interface StartActionProcessor {
    fun processStartAction(actions: StartActions)
}
