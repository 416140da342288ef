package com.fenvetro.dxmarket.client.util;

import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.NumberFormatter;

import java.text.NumberFormat;

public class PipUtils {
    /**
     * Shared formatter. NumberFormat is not thread-safe, so concurrent calls to toPips share one
     * instance.
     */
    private static final NumberFormat pipsFormatter = CommonFormatters.getGeneralDecimalFormatter(1);

    private PipUtils() {
        super();
    }

    /**
     * Convert rate to pips
     *
     * @param rate Rate to convert
     * @param instrument Instrument
     * @return Converted rate
     */
    public static CharSequence toPips(double rate, Instrument instrument) {
        // Scales the rate by 10^pipCount. For example, pip count 4 and rate 0.0012 give 12.
        return NumberFormatter.format(Math.pow(10.0, instrument.getPipCount()) * rate, pipsFormatter);
    }
}
