/*
 * Prints the quote price picked by a QuotePriceType with exactly the instrument's precision in
 * decimals, or an em dash when that price is zero.
 */
package com.fenvetro.dxmarket.client.util.printer;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.client.util.QuotePriceType;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.mobtr.api.Decimal;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Prints the selected quote price with the instrument's precision.
 *
 * @deprecated
 */
@Deprecated
public class DefaultQuotePricePrinter implements Printer<QuoteTO> {

    /**
     * Used unless the constructor gets a non-null DecimalFormat; a passed format is the caller's
     * own object, so print changes its fraction-digit settings.
     */
    private NumberFormat defaultFormat = CommonFormatters.getGeneralDecimalFormatter(5);
    private QuotePriceType priceType;

    public DefaultQuotePricePrinter(@Nullable DecimalFormat defaultFormat) {
        if(defaultFormat != null){
            this.defaultFormat = defaultFormat;
        }
    }

    /**
     * Selects which quote price is printed.
     *
     * @param priceType QuotePriceType to print
     */
    public void setPriceType(QuotePriceType priceType) {
        this.priceType = priceType;
    }

    @Override
    public CharSequence print(QuoteTO quote) {
        // setPriceType must run first; otherwise every print throws.
        if (priceType == null)
            throw new IllegalStateException("Set priceType before printing");

        int value = priceType.value(quote);
        if(value == 0){
            return "\u2014";
        }

        int qPrecision = quote.getInstrument().getPrecision();

        // Min and max are both set so trailing zeros stay, e.g. precision 5 prints 1.1 as 1.10000.
        defaultFormat.setMinimumFractionDigits(qPrecision);
        defaultFormat.setMaximumFractionDigits(qPrecision);
        return defaultFormat.format(Decimal.toDouble(value));
    }
}
