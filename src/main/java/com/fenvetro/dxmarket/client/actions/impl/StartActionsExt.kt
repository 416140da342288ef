package com.fenvetro.dxmarket.client.actions.impl

/**
 * `true` if it is one of actions performed during login state
 */
fun StartActions.loginStateAction(): Boolean {
    val actionParcelables = getActionParcelables()
    // Matched by name, so it must stay in sync with SideAction.CONTINUE_REGISTRATION.
    return actionParcelables.any { it.name == "CONTINUE_REGISTRATION" }
}
