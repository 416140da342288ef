/*
 * An autostarting, registry-cached live object that holds the accounts response. It lets callers
 * look up a single account, or its currency, by id in the current snapshot.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.account.AccountsRequestTO;
import com.fenvetro.dxmarket.api.account.AccountsResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AccountLO extends AbstractAutostartLO {

    public AccountLO(String name) {
        super(name, new AccountsResponseTO());
    }

    public AccountLO(String name, UpdateResponse response) {
        super(name, response);
    }

    /**
     * Registers a new instance only when the name is not yet in the registry. The cast assumes
     * that any existing entry under the name is an AccountLO.
     */
    public static AccountLO getInstance(String name, LiveObjectRegistry lor) {
        AccountLO lo = (AccountLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AccountLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public static AccountLO getInstance(LiveObjectRegistry lor) {
        return getInstance("Account", lor);
    }

    public String getAccountCurrency(int accountId) {
        return getAccountTO(accountId).getCurrencyCode();
    }

    /**
     * Scans the current account list linearly for a matching id. It returns AccountTO.EMPTY rather
     * than null when no account matches, so getAccountCurrency can call it directly.
     */
    public AccountTO getAccountTO(int accountId) {
        AccountsResponseTO response = getAccounts();
        ListTO list = response.getAccounts();
        for (int i = 0; i < list.size(); i++) {
            AccountTO accountTO = (AccountTO) list.get(i);
            if (accountTO.getId() == accountId) {
                return accountTO;
            }
        }
        return AccountTO.EMPTY;
    }

    public AccountsResponseTO getAccounts() {
        // Returns whatever snapshot is current, which may be the empty response given at
        // construction.
        return (AccountsResponseTO) getCurrent();
    }

    /**
     * The cast relies on the inherited method producing an AccountsRequestTO. The dummy field is
     * filled with a constant before the request is returned.
     */
    public synchronized ChangeRequest newChangeRequest() {
        AccountsRequestTO cr = (AccountsRequestTO) super.newChangeRequest();
        cr.setDummy("a");
        return cr;
    }
}
