/*
 * Pairs an optional button caption with an optional target, and either one may be null.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class ActionData(
    val caption: String?,
    val target: ActionTargetData?
)
