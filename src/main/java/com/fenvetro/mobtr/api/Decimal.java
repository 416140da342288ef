package com.fenvetro.mobtr.api;

/**
 * Decimal number packed into a single int value, the 32-bit form of {@link LongDecimal}.
 *
 * <pre>
 *    31                               4   3              0
 * +--------------------------------------+--------------+
 * |                mantissa              |  power index |
 * +--------------------------------------+--------------+
 * </pre>
 * The value equals the mantissa multiplied by the entry of the power index in a table of powers
 * of ten (index 9 stands for 1.0). 0 is NaN (and marks an absent value); power index 0 with a
 * non-zero value is an infinity.
 */
public final class Decimal {

    public static final int NaN = 0;

    public static final int ZERO = 0x00000001;

    public static final int POSITIVE_INFINITY = 0x00000010;

    public static final int NEGATIVE_INFINITY = 0xFFFFFFF0;

    public static final String NAN_STRING = "N/A";

    public static final String POSITIVE_INFINITY_STRING = "Inf";

    public static final String NEGATIVE_INFINITY_STRING = "-Inf";

    /*
     * Largest absolute mantissa value (28-bit signed mantissa).
     */
    private static final double MAX_MANTISSA = 134217728.0;

    private static final double[] MULTIPLIERS = new double[] {
        Double.POSITIVE_INFINITY, 100000000.0,
        10000000.0, 1000000.0,
        100000.0, 10000.0,
        1000.0, 100.0,
        10.0, 1.0,
        0.1, 0.01,
        0.001, 0.0001,
        0.00001, 0.000001,
    };

    private static final int ZERO_PRECISION = 9;

    private Decimal() {
    }

    /**
     * Composes decimal from double value with the most precision that fits.
     */
    public static int compose(double value) {
        if (Double.isNaN(value))
            return NaN;
        int boundary = MULTIPLIERS.length - 1;

        for (double normAbsValue = ((value >= 0) ? value : -value) / MAX_MANTISSA;
             normAbsValue > MULTIPLIERS[boundary]; boundary--);

        if (boundary == 0) { // Inf
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }

        int mantissa = (int) Math.floor(value / MULTIPLIERS[boundary] + 0.5);
        if (mantissa == 0)
            return ZERO;

        while (boundary > 1 && mantissa % 10 == 0) {
            mantissa /= 10;
            boundary--;
        }
        return mantissa << 4 | boundary;
    }

    /**
     * Composes decimal from double value, rounding it to a precision within the given range.
     */
    public static int compose(double value, int maxPrecision, int minPrecision) {
        if (Double.isNaN(value))
            return NaN;
        int boundary = Math.min(MULTIPLIERS.length - 1, Math.max(0, minPrecision + ZERO_PRECISION));

        for (double normAbsValue = ((value >= 0) ? value : -value) / MAX_MANTISSA;
             normAbsValue > MULTIPLIERS[boundary]; boundary--);

        if (boundary == 0) { // Inf
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }

        int mantissa = (int) Math.floor(value / MULTIPLIERS[boundary] + 0.5);

        maxPrecision = Math.max(1, maxPrecision + ZERO_PRECISION);

        while (boundary > maxPrecision && mantissa % 10 == 0) {
            mantissa /= 10;
            boundary--;
        }
        return mantissa << 4 | boundary;
    }

    /**
     * Number of decimal digits after the point; zero or negative values mean an integer.
     */
    public static int getPrecision(int decimal) {
        return (decimal & 0xF) - ZERO_PRECISION;
    }

    /**
     * Composes decimal from the result of <code>Double.parseDouble(str)</code>.
     */
    public static int parse(String str) throws NumberFormatException {
        return compose(Double.parseDouble(str));
    }

    public static double toDouble(int decimal) {
        return (decimal >> 4) * MULTIPLIERS[decimal & 0x0F];
    }

    public static String toString(int decimal) {
        int exp = decimal & 0xF;
        if (exp == 0) { // NaN or infinity
            if (decimal == NaN)
                return NAN_STRING;
            return decimal > 0 ? POSITIVE_INFINITY_STRING : NEGATIVE_INFINITY_STRING;
        }

        long exactVal = decimal >> 4;
        if (exp <= 9) { // integer
            return Long.toString(exactVal * (long) MULTIPLIERS[exp]);
        } else {
            StringBuffer result = new StringBuffer(15);
            if (exactVal < 0) {
                result.append('-');
                exactVal = -exactVal; // the sign goes with the integer part only
            }
            double mul = MULTIPLIERS[exp];
            long integral = (long) Math.floor(exactVal * mul + 0.0000004);
            int fractional = (int) (exactVal - (long) Math.floor(integral / mul + 0.5));
            result.append(Long.toString(integral)).append('.');
            String value = Integer.toString(fractional);
            int padding = exp - ZERO_PRECISION - value.length();
            while (--padding >= 0)
                result.append('0');
            result.append(value);
            return result.toString();
        }
    }

    /**
     * Compares decimals; NaN is greater than any other value.
     */
    public static int compare(int decimal1, int decimal2) {
        if (decimal1 == decimal2)
            return 0;
        if (decimal1 == NaN)
            return 1;
        if (decimal2 == NaN)
            return -1;

        double d = toDouble(decimal1) - toDouble(decimal2);
        d /= MULTIPLIERS[MULTIPLIERS.length - 1]; // difference here is 1 at the least precision

        return d > 0.5 ? 1 : (d < -0.5 ? -1 : 0);
    }
}
