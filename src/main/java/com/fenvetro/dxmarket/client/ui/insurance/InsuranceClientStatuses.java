/*
 * Decides whether an insurance has reached an opened state, judging from its status.
 */
package com.fenvetro.dxmarket.client.ui.insurance;

import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.mobtr.api.BaseEnum;

public class InsuranceClientStatuses {

    public static boolean wasOpened(InsuranceTO insuranceTO) {
        BaseEnum status = insuranceTO.getStatus();
        // Returns true for any status except EMPTY, NEW and REJECTED. The status must be non-null
        // because equals is called on it.
        return !(status.equals(InsuranceStatusEnum.EMPTY) || status.equals(InsuranceStatusEnum.NEW) || status.equals(InsuranceStatusEnum.REJECTED));
    }



}
