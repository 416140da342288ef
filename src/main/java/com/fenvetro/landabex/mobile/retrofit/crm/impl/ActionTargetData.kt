/*
 * Couples a nullable action type with a nullable target string.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class ActionTargetData(
    val type: ActionTypeData?,
    val target: String?
)
