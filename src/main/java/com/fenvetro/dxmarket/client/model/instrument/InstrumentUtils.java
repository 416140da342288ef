/*
 * Static helpers for instruments. One turns a leverage value into an "a:b" ratio string, and the
 * other maps an instrument symbol to the base name used for its icon file.
 */
package com.fenvetro.dxmarket.client.model.instrument;

import com.fenvetro.mobtr.api.LongDecimal;

public class InstrumentUtils {

    /**
     * Expands the value as a continued fraction and returns the first convergent whose relative
     * error is at most 1e-6. For 0.25, the first step gives floor 0 and 0/1, then rest 4 gives
     * 1/4, so the result is "1:4". For 100, the first step gives 100/1, so the result is "100:1".
     * An input of 0 returns "0:1" at once.
     */
    public static String getLeverageRatio(long leverageDecimal) {
        double accuracy = 0.000001;
        double decimal = LongDecimal.toDouble(leverageDecimal);
        double oldNumerator = 0, oldDenominator = 1;
        // These seed values are the standard convergent recurrence start, with numerator 1 and
        // denominator 0 before the first term.
        double numerator = 1, denominator = 0;
        double rest = decimal;
        for (;;) {
            double floor = Math.floor(rest);
            double oldN = numerator;
            numerator = floor * numerator + oldNumerator;
            oldNumerator = oldN;

            double oldD = denominator;
            denominator = floor * denominator + oldDenominator;
            oldDenominator = oldD;

            double newRest = 1 / (rest - floor);
            rest = newRest;

            double d = Math.abs(decimal - numerator / denominator);
            // The tolerance scales with the value itself, so large and small leverages are held to
            // the same relative precision.
            if (d > accuracy * decimal) {
                continue;
            }
            return LongDecimal.toString(LongDecimal.compose(numerator, 0, 0))
                    + ":"
                    + LongDecimal.toString(LongDecimal.compose(denominator, 0, 0));
        }
    }

    /**
     * The prefix "GOLD_" plus five more characters gives a length of 10.
     */
    private static final int GOLD_EXPIRING_FUTURES_SYMBOL_LENGTH = 10;

    private static final String SPREAD_BETTING_SUFFIX = ".SBg";

    private static final String FX_ECN_SUFFIX = ".d";

    /**
     * The prefix "SI_" plus five more characters gives a length of 8.
     */
    private static final int SI_EXPIRING_FUTURES_SYMBOL_LENGTH = 8;

    /**
     * The rules are checked in order and the first match wins. For example, "EURUSD.d" maps to
     * "EURUSD", and any symbol that matches no rule is returned unchanged.
     */
    public static String mapToIconFilename(String instrumentName) {
        if (instrumentName.startsWith("GOLD_") && instrumentName.length() == GOLD_EXPIRING_FUTURES_SYMBOL_LENGTH) { // several gold futures instruments share same icon
            return "GOLD";
        }
        if (instrumentName.startsWith("SI_") && instrumentName.length() == SI_EXPIRING_FUTURES_SYMBOL_LENGTH) { // several silver futures instruments share same icon
            return "SI";
        }
        if (instrumentName.endsWith(SPREAD_BETTING_SUFFIX)) { // spread betting version of actual instrument
            return instrumentName.replace(SPREAD_BETTING_SUFFIX, "");
        }
        if (instrumentName.endsWith(FX_ECN_SUFFIX)) { // ECN version of actual instrument
            return instrumentName.replace(FX_ECN_SUFFIX, "");
        }
        return instrumentName;
    }
}
