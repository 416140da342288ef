/*
 * A registry-cached live object whose change request carries the selected account id. Setting a
 * different id sends a new request at once, while setting the same id again does nothing.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.account.AccountChangeRequestTO;
import com.fenvetro.dxmarket.api.account.AccountChangeResponseTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class AccountChangeLO extends AbstractLO {

    /**
     * The field defaults to 0, so calling setAccountId(0) on a fresh instance sends no request.
     */
    private int accountId;

    private AccountChangeLO(String name) {
        super(name, new AccountChangeResponseTO());
    }

    public AccountChangeLO(String name, UpdateResponse response) {
        super(name, response);
    }

    public static AccountChangeLO getInstance(LiveObjectRegistry lor) {
        return getInstance(lor, "AccountChange");
    }

    /**
     * Gets the object or creates it. On the first lookup it registers a new instance under the
     * name, and later calls with the same name return that same instance. The cast fails if the
     * name is registered to another live object type.
     */
    public static AccountChangeLO getInstance(LiveObjectRegistry lor, String name) {
        AccountChangeLO lo = (AccountChangeLO) lor.getLiveObject(name);
        if (lo == null) {
            lo = new AccountChangeLO(name);
            lor.register(lo);
        }
        return lo;
    }

    public ChangeRequest newChangeRequest() {
        // The cast relies on the inherited newChangeRequest producing an AccountChangeRequestTO
        // for this object.
        AccountChangeRequestTO cr = (AccountChangeRequestTO) super.newChangeRequest();
        cr.setAccountId(accountId);
        return cr;
    }

    public void setAccountId(int accountId) {
        if (this.accountId != accountId) {
            this.accountId = accountId;
            requestChange(newChangeRequest());
        }
    }
}
