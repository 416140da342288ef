/*
 * Supplies the localized texts for order validation messages. Boolean and String arguments pick a
 * variant or are built into the message.
 */
package com.fenvetro.dxmarket.client.model.order.base.i18n;

public interface OrderErrorStringProvider {
    String unitsError();

    String lotsError(boolean inUnits);

    String fundsError(String volume);

    String or();

    /**
     * lessThan, moreThan, lessOrEqualThan, moreOrEqualThan and atLeast are the words
     * BaseValueParser puts in place of "<", ">", "<=", ">=" and any other sign token.
     */
    String lessThan();

    String moreThan();

    String lessOrEqualThan();

    String moreOrEqualThan();

    String atLeast();

    String priceIncrementError(String precision);

    String unitsIncrementError(String increment);

    String lotsIncrementError(boolean inLots, String increment);

    String protectStopLossOffsetError();

    String protectStopLossPriceError(boolean buy);

    String protectTakeProfitOffsetError();

    String protectTakeProfitPriceError(boolean buy);

    String attachStopLossOffsetError();

    String attachStopLossPriceError(boolean buy);

    String attachTakeProfitOffsetError();

    String attachTakeProfitPriceError(boolean buy);

    String trailOffsetError();

    String priceError(boolean inPercent);

    String points();

    String pips();

    String plAmount();

    String marginError();

    String avaProtectFundsError(String bound);
}
