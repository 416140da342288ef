/*
 * Logs continue_registration with the key "from" set to the lowercased account type.
 */
package com.fenvetro.dxmarket.client.util.log

internal class ContinueRegistrationLog(
    type: Type,
) : AccountLog("continue_registration", "from", type)
