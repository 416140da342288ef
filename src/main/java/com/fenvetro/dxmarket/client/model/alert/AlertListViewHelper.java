/*
 * Declares how alert statuses map to list pages and allowed actions. The action and page constants
 * are distinct powers of two, so they can be combined and tested bitwise, and PAGE_INVALID means
 * no page.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;

public interface AlertListViewHelper {
    public int ACTION_DUPLICATE = 1;
    public int ACTION_CANCEL = 2;
    public int ACTION_CUSTOMIZE = 4;
    
    public int PAGE_INVALID = -1;
    public int PAGE_ACTIVE = 1;
    public int PAGE_TRIGGERED = 2;
    public int PAGE_EXPIRED = 4;
    public int PAGE_CANCELED = 8;      
    
    int getActionsForAlertStatus(AlertStatusEnum status);
    int getPageForAlertStatus(AlertStatusEnum status);
}
