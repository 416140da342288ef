/*
 * Logs platform_login with account_type set to the lowercased account type.
 */
package com.fenvetro.dxmarket.client.util.log

internal class AccountSelectedLog(
    type: Type,
) : AccountLog("platform_login", KEY_TYPE, type)
