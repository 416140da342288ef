/*
 * Holds a nullable message and a nullable list of ActionData buttons.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class ActionRequiredResponse(
    val message: String?,
    val buttons: List<ActionData>?
)
