/*
 * Maps each CRM account type to its log type; because there is no else branch, every CRM type must
 * be listed.
 */
package com.fenvetro.dxmarket.client.util.log

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult

internal fun CrmAccountResult.Type.toLogType() = when (this) {
    CrmAccountResult.Type.REAL -> AccountLog.Type.Real
    CrmAccountResult.Type.DEMO -> AccountLog.Type.Demo
    CrmAccountResult.Type.PRACTICE -> AccountLog.Type.Practice
}
