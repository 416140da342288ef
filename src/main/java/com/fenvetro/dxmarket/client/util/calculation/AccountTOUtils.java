/*
 * Reads display values from account transfer objects: the currency sign taken from the format
 * pattern, the first account of a response, and the reverse risk level multiplied by 100 as a
 * LongDecimal.
 */
package com.fenvetro.dxmarket.client.util.calculation;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.account.AccountsResponseTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

public class AccountTOUtils {
    public static String getCurrencySign(AccountTO accountTO) {
        // Strips the price placeholder, e.g. "$%priceValue%" gives "$".
        return accountTO.getCurrencyFormatPattern().replaceAll("%priceValue%", "");
    }

    @Nullable
    public static AccountTO getCurrentOrNull(AccountsResponseTO response) {
        ListTO accounts = response.getAccounts();
        // The first listed account counts as current; an empty list gives null.
        if (accounts.size() > 0) {
            return (AccountTO) accounts.get(0);
        }
        return null;
    }

    public static long getMarginLevel(AccountTO account) {
        long decimal = account.getReverseRiskLevel();
        final int precision = LongDecimal.getPrecision(decimal);
        double value = LongDecimal.toDouble(decimal);
        return LongDecimal.compose(value * 100, precision, precision);
    }
}
