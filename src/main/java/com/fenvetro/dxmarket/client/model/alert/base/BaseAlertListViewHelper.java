/*
 * Maps an alert status to two integer codes for the alert list view: an actions value and a page
 * value, where each of the four known statuses gets its own power of two.
 */
package com.fenvetro.dxmarket.client.model.alert.base;

import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;
import com.fenvetro.dxmarket.client.model.alert.AlertListViewHelper;

public class BaseAlertListViewHelper implements AlertListViewHelper {

    @Override
    public int getActionsForAlertStatus(AlertStatusEnum status) {
        // Only ACTIVE gives a non-zero actions value. Calling equals on the constant means a null
        // status returns 0 rather than throwing.
        if (AlertStatusEnum.ACTIVE.equals(status)) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getPageForAlertStatus(AlertStatusEnum status) {
        if (AlertStatusEnum.ACTIVE.equals(status)) {
            return 1;
        }
        if (AlertStatusEnum.TRIGGERED.equals(status)) {
            return 2;
        }
        if (AlertStatusEnum.EXPIRED.equals(status)) {
            return 4;
        }
        if (AlertStatusEnum.CANCELLED.equals(status)) {
            return 8;
        }
        // Any other status, including null, gets -1.
        return -1;
    }

}
