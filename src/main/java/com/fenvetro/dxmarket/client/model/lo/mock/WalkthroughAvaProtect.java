/*
 * Simulates the insurance state of one walkthrough position. setParameters derives the price, the
 * duration in milliseconds and the expiration time from the position's protected order template.
 * getAvaProtect then builds a fresh InsuranceTO from that state for whichever of three statuses is
 * set: active, expired and paid, or expired and not paid. In the active state each read can move
 * the expiration forward, and in either expired state the first read fixes the expiration, so
 * repeated reads are not free of side effects.
 */
package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.editor.template.DynamicOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum;
import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimal;

public class WalkthroughAvaProtect {
    /**
     * Absolute expiration in milliseconds; 0 means no protection was derived, which the active
     * state reports as EMPTY.
     */
    private long avaProtectExpirationTime;
    private long avaProtectPrice;
    private final int AVAPROTECT_ACTIVE = 0;
    private final int AVAPROTECT_EXPIRED_PAID = 1;
    private final int AVAPROTECT_EXPIRED_NOT_PAID = 2;
    /**
     * One protection period in milliseconds, set only by the first derivation that finds it still
     * 0.
     */
    private long avaProtectDurationTime;
    /**
     * Expiration reported once expired; 0 until the first expired-status read computes it.
     */
    private long avaProtectExpiredTime;
    /**
     * One of the three status constants above; getAvaProtect throws for any other value.
     */
    private int status;

    public WalkthroughAvaProtect() {
        avaProtectDurationTime = 0;
        avaProtectExpiredTime = 0;
        status = AVAPROTECT_ACTIVE;
    }

    private void extendAvaProtectExpiration() {
        // Pushes the expiration forward by exactly one period; the active-status reader calls this
        // at most once per read.
        avaProtectExpirationTime += avaProtectDurationTime;
    }

    /**
     * Returns 0, leaving the price and duration untouched, when the template is null or does not
     * wrap a DynamicOrderTemplateTO.
     */
    private long getAvaProtectExpiration(ProtectedOrderTemplateTO to, long avaProtectPrice, long issueTime) {
        long avaProtectExpirationMock = 0;
        if (to == null || !(to.getOrderTemplate() instanceof DynamicOrderTemplateTO)) {
            return avaProtectExpirationMock;
        }

        DynamicOrderTemplateTO orderTemplate = (DynamicOrderTemplateTO) to.getOrderTemplate();
        // The price is stored before the unit is checked, so an EMPTY unit still keeps a nonzero
        // price whenever the duration value is nonzero.
        if (orderTemplate.getAvaProtectDuration().getValue() != 0) {
            this.avaProtectPrice = avaProtectPrice;
        } else {
            this.avaProtectPrice = 0;
        }

        BaseEnum avaProtectType = orderTemplate.getAvaProtectDuration().getUnit();
        if (avaProtectType.equals(AvaProtectDurationUnitEnum.EMPTY)) {
            return avaProtectExpirationMock;
        }
        // Seconds per unit: 3600 for HOUR, 86400 for DAY, 0 for any other unit, which makes the
        // resulting duration 0.
        int avaProtectSecondsUnit = avaProtectType.equals(AvaProtectDurationUnitEnum.HOUR) ? 3600 :
            avaProtectType.equals(AvaProtectDurationUnitEnum.DAY) ? 86400 : 0;

        // Despite its name this holds milliseconds. For example, a value of 2 with HOUR gives 2 *
        // 3600 * 1000 = 7,200,000.
        long avaProtectSeconds = orderTemplate.getAvaProtectDuration().getValue() * avaProtectSecondsUnit * 1000;
        // Only the first nonzero derivation fixes the period; later calls keep it even if the
        // template's duration changes.
        if (avaProtectDurationTime == 0) {
            avaProtectDurationTime = avaProtectSeconds;
        }

        // With an issue time of T and a 2-hour duration, the expiration is T + 7,200,000.
        avaProtectExpirationMock = issueTime + avaProtectSeconds;
        return avaProtectExpirationMock;
    }

    private void setCommonParametersForExpiredStatus(InsuranceTO insuranceTO) {
        if (avaProtectExpiredTime == 0) {
            // Expiration minus one period. With no extension yet this gives back the issue time,
            // for example T + 7,200,000 - 7,200,000 = T.
            avaProtectExpiredTime = avaProtectExpirationTime - avaProtectDurationTime;
        }
        // Overwrites the live expiration with the expired time, so later reads, including a return
        // to active status, start from this value.
        avaProtectExpirationTime = avaProtectExpiredTime;
        insuranceTO.setExpiration(avaProtectExpirationTime);
        insuranceTO.setInsuranceStatus(InsuranceStatusEnum.EXPIRED);
    }

    private void setInsuranceForActiveStatus(InsuranceTO insuranceTO) {
        insuranceTO.setPaid(0);
        // Extends once the expiration is less than a minute ahead. For example, with expiration E
        // and now = E - 50,000, now + 60,000 = E + 10,000 > E, so the expiration moves to E plus
        // one period. If it is more than a period behind, each read adds only one period.
        if (avaProtectExpirationTime != 0 && System.currentTimeMillis() + 60000 > avaProtectExpirationTime) {
            extendAvaProtectExpiration();
        }
        insuranceTO.setExpiration(avaProtectExpirationTime);
        // A zero expiration, meaning nothing was derived, reports EMPTY instead of OPEN.
        insuranceTO.setInsuranceStatus(avaProtectExpirationTime > 0 ? InsuranceStatusEnum.OPEN : InsuranceStatusEnum.EMPTY);

    }

    private void setInsuranceForExpiredNotPaid(InsuranceTO insuranceTO) {
        setCommonParametersForExpiredStatus(insuranceTO);
        insuranceTO.setPaid(LongDecimal.compose(0.00, 2, 2));
    }

    private void setInsuranceForExpiredPaid(InsuranceTO insuranceTO) {
        setCommonParametersForExpiredStatus(insuranceTO);
        insuranceTO.setPaid(LongDecimal.compose(0.9, 2, 2));
    }

    /**
     * Call setParameters first; before that, cost and expiration are 0 and the active state
     * reports EMPTY.
     */
    public InsuranceTO getAvaProtect() {
        InsuranceTO insuranceTO = new InsuranceTO();
        // Cost is the price stored by the last derivation that reached the template check, or 0 if
        // the duration value was 0.
        insuranceTO.setCost(avaProtectPrice);

        switch (status) {
            case AVAPROTECT_ACTIVE:
                setInsuranceForActiveStatus(insuranceTO);
                break;
            case AVAPROTECT_EXPIRED_NOT_PAID:
                setInsuranceForExpiredNotPaid(insuranceTO);
                break;
            case AVAPROTECT_EXPIRED_PAID:
                setInsuranceForExpiredPaid(insuranceTO);
                break;
            default:
                throw new IllegalStateException("Unexpected avaProtect status: " + status);
        }
        return insuranceTO;
    }

    public void setAvaProtectStatusToExpiredNotPaid() {
        this.status = AVAPROTECT_EXPIRED_NOT_PAID;
    }

    public void setAvaProtectStatusToExpiredPaid() {
        this.status = AVAPROTECT_EXPIRED_PAID;
    }

    public void setParameters(
        ProtectedOrderTemplateTO modifiedPositionTemplate,
        long avaProtectPrice,
        long positionIssueTime
    ) {
        // Besides returning the expiration, the derivation stores the price and, on its first
        // nonzero run, the period as side effects.
        this.avaProtectExpirationTime = getAvaProtectExpiration(
            modifiedPositionTemplate,
            avaProtectPrice,
            positionIssueTime);
    }
}
