/*
 * Substitutes a price string into an account's currency format pattern; the OrderEditorModel
 * variant takes the first available account from the model's validation details and delegates to
 * the AccountTO variant.
 */
package com.fenvetro.dxmarket.client.model.util;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobtr.api.ListTO;

public class AccountUtils {
    public static String formatWithCurrencySign(String price, AccountTO account) {
        if (account != null) {
            String pattern = account.getCurrencyFormatPattern();
            // Only the first %priceValue% is replaced, e.g. pattern "$%priceValue%" and price
            // "1.50" give "$1.50"; with no token or no account the price comes back unchanged.
            int index = pattern.indexOf("%priceValue%");
            if (index >= 0) {
                return pattern.substring(0, index) + price + pattern.substring(index + "%priceValue%".length());
            }
        }
        return price;
    }

    public static String formatWithCurrencySign(String s, OrderEditorModel orderEditorModel) {
        String currencyWithSign = s;
        final ListTO accounts = orderEditorModel.getValidationDetails().getAvailableAccounts();
        if (accounts != null && !accounts.isEmpty()) {
            // The account list is fetched a second time here rather than reusing the one checked
            // above.
            currencyWithSign = AccountUtils.formatWithCurrencySign(currencyWithSign,
                    (AccountTO) orderEditorModel.getValidationDetails().getAvailableAccounts().get(0));
        }
        return currencyWithSign;
    }
}
