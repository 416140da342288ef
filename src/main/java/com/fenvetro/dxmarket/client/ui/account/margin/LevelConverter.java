package com.fenvetro.dxmarket.client.ui.account.margin;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.session.objects.Quote;
import com.fenvetro.dxmarket.client.ui.position.utils.PortfolioUtils;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;
import com.fenvetro.mobtr.api.LongDecimal;

import io.reactivex.functions.Function;

/**
 * Conversions of account values on their way to the screens. The kind is chosen by its number:
 * 0 decimal long to double, 1 fraction to percent, 2 double to rounded int, 3 margin state data to
 * its state, 10 quote to its bid chart item, 19 insurance with account id to the insurance,
 * 22 account to its id. The static methods split an account amount for BalancePrinter.print.
 */
public class LevelConverter<T, R> implements Function<T, R> {

    private final int kind;

    public LevelConverter(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R apply(T value) {
        switch (kind) {
            case 0:
                return (R) Double.valueOf(LongDecimal.toDouble((Long) value));
            case 1:
                return (R) MarginLevelModelDataImpl.toPercent((Double) value);
            case 2:
                return (R) Integer.valueOf((int) Math.round((Double) value));
            case 3:
                return (R) ((MarginStateModel.MarginStateData) value).getState();
            case 10:
                return (R) PortfolioUtils.getBidItem((Quote) value);
            case 19:
                return (R) ((InsuranceWithId) value).getInsurance();
            case 22:
                return (R) Integer.valueOf(((AccountTO) value).getId());
            default:
                throw new IllegalArgumentException("Unknown conversion " + kind);
        }
    }

    public static Double valueOf(Long amount) {
        return LongDecimal.toDouble(amount);
    }

    public static Integer capacityOf(Long amount) {
        return LongDecimal.getPrecision(amount);
    }

    public static String balanceOf(AccountTO account) {
        return MobtrExtKt.getCurrencySign(account);
    }

    public static Long availableOf(AccountTO account) {
        return account.getBuyingPower();
    }

    public static Long equityOf(AccountTO account) {
        return account.getEquity();
    }
}
