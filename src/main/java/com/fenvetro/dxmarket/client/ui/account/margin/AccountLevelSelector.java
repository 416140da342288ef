package com.fenvetro.dxmarket.client.ui.account.margin;

import com.fenvetro.dxmarket.api.account.AccountTO;

import java.util.function.Function;

/**
 * Picks one level of an account as a decimal long: 0 the margin level (reverse risk level),
 * 1 the margin alert level, 2 the liquidation level.
 */
class AccountLevelSelector implements Function<AccountTO, Long> {

    private final int level;

    AccountLevelSelector(int level) {
        this.level = level;
    }

    @Override
    public Long apply(AccountTO account) {
        switch (level) {
            case 0:
                return account.getReverseRiskLevel();
            case 1:
                return account.getMarginAlertLevel();
            case 2:
                return account.getLiquidationLevel();
            default:
                throw new IllegalArgumentException("Unknown level " + level);
        }
    }
}
