/*
 * Callback contract for reporting which CRM account the user picked.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.accounts;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;

public interface SelectAccountController {
	void onSelect(CrmAccountResult accountResult);
}
