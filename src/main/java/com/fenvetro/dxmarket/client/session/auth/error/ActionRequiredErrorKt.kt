/*
 * Converts a CRM ActionRequiredResponse into ActionRequiredData, or returns null when any required
 * part is missing.
 */
package com.fenvetro.dxmarket.client.session.auth.error

import com.fenvetro.landabex.mobile.retrofit.crm.impl.ActionRequiredResponse
import com.fenvetro.landabex.mobile.retrofit.crm.impl.ActionTypeData

fun ActionRequiredResponse.toActionRequiredData(): ActionRequiredData? {
    val message = message ?: return null
    val buttons = buttons ?: return null

    return ActionRequiredData(
        message,
        buttons.map { button ->
            val caption = button.caption ?: return null
            // Because map is inline, these returns exit the whole function. One incomplete button
            // makes the result null: for example, three buttons where the second lacks a target
            // give null, not two buttons.
            val targetData = button.target ?: return null
            // Only the External type is accepted; any other type, or a null type, yields null.
            val targetType = targetData.type?.takeIf { type -> type == ActionTypeData.External }?.let {
                LoginErrorActionType.External
            } ?: return null
            val targetUrl = targetData.target ?: return null

            LoginErrorAction(
                caption,
                LoginErrorActionTarget(targetType, targetUrl)
            )
        }
    )
}
