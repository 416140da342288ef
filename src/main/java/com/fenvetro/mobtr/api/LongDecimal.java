package com.fenvetro.mobtr.api;

/**
* Decimal number packed into a single long value.
*
* <p> All values represented by long with following format:
* <pre>
*    63                               4   3              0
* +--------------------------------------+--------------+
* |                mantissa              |  power index |
* +--------------------------------------+--------------+
* </pre>
* The value equals the mantissa multiplied by the entry of the power index
* in a table of powers of ten (index 9 stands for 1.0, greater indices
* add decimal digits after the point, smaller ones multiply by powers of ten).
*
* <p> {@link LongDecimal#NaN} is the value 0.
* Power index 0 with a non-zero value marks
* {@link LongDecimal#POSITIVE_INFINITY} and {@link LongDecimal#NEGATIVE_INFINITY}.
*/
public class LongDecimal {
    /**
     * Not a number value.
     */
    public static final long NaN = 0;

    /**
     * Max value of decimal number can represent
     */
    public static final long MAX_VALUE = 0x7FFFFFFFFFFFFFF1L;

    /**
     * Exact zero decimal.
     */
    public static final long ZERO = 0x0000000000000001L;

    /**
     * Min value of decimal number may represent.
     */
    public static final long MIN_VALUE = 0xFFFFFFFF80000011L;

    /**
     * Value greater of any finite value.
     */
    public static final long POSITIVE_INFINITY = 0x0000000000000010L;

    /**
     * Value lesser of any finite value.
     */
    public static final long NEGATIVE_INFINITY = 0xFFFFFFFFFFFFFFF0L;

    /**
     * Not a number string
     */
    public static final String NAN_STRING = "N/A";

    /**
     * Positive infinity string
     */
    public static final String POSITIVE_INFINITY_STRING = "Inf";

    /**
     * Negative infinity string
     */
    public static final String NEGATIVE_INFINITY_STRING = "-Inf";

    /*
     * Largest absolute mantissa value.
     */
    private static final double MAX_MANTISSA = 5.764607523034235E17;

    /**
     * Contains pre-computed powers of ten, indexed by the power index;
     * index 0 holds infinity.
     */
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

    /**
     * Index of the multiplier 1.0 in MULTIPLIERS.
     */
    private static final int ZERO_PRECISION = 9;

    /**
     * Internal representation of double value via long number.
     */
    protected final long decimal;

    /**
     * Public constructor. Decimal constructed from long value.
     * @param decimal long representation of decimal.
     */
    public LongDecimal(long decimal) {
        this.decimal = decimal;
    }

    /**
     * Constructor parses string and makes corresponding decimal of it.
     * @param str string presentation of decimal
     *
     * @throws NumberFormatException on string that not matches java
     *      double pattern.
     */
    public LongDecimal(String str) throws NumberFormatException {
        this.decimal = parse(str);
    }

    /**
     * Composes decimal from double value with the most precision that fits.
     * @param value value to compose
     * @return decimal value
     */
    public static long compose(double value) {
        if (Double.isNaN(value))
            return NaN;
        int boundary = MULTIPLIERS.length - 1;

        for (double normAbsValue = ((value >= 0) ? value : -value) / MAX_MANTISSA;
             normAbsValue > MULTIPLIERS[boundary]; boundary--);

        if (boundary == 0) { // Inf
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }

        long mantissa = (long) Math.floor(value / MULTIPLIERS[boundary] + 0.5);
        if (mantissa == 0)
            return ZERO;

        while (boundary > 1 && mantissa % 10 == 0) {
            mantissa /= 10;
            boundary--;
        }
        return mantissa << 4 | boundary;
    }

    /**
     * Composes decimal from double value, rounding it to a precision
     * within the given range.
     * @param value value to round
     * @param maxPrecision max precision
     * @param minPrecision min precision
     * @return rounded to appropriate precision decimal value
     */
    public static long compose(double value, int maxPrecision, int minPrecision) {
        if (Double.isNaN(value))
            return NaN;
        int boundary = Math.min(MULTIPLIERS.length - 1, Math.max(0, minPrecision + ZERO_PRECISION));

        for (double normAbsValue = ((value >= 0) ? value : -value) / MAX_MANTISSA;
             normAbsValue > MULTIPLIERS[boundary]; boundary--);

        if (boundary == 0) { // Inf
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }

        long mantissa = (long) Math.floor(value / MULTIPLIERS[boundary] + 0.5);

        maxPrecision = Math.max(1, maxPrecision + ZERO_PRECISION);

        while (boundary > maxPrecision && mantissa % 10 == 0) {
            mantissa /= 10;
            boundary--;
        }
        return mantissa << 4 | boundary;
    }

    /**
     * Number of decimal digits after the point encoded in the decimal.
     * Zero or negative values mean an integer.
     * @param decimal decimal value
     * @return precision
     */
    public static int getPrecision(long decimal) {
        return (int) ((decimal & 0xF) - ZERO_PRECISION);
    }

    /**
     * Chesk whether this decimal represents +/- Infinity/
     */
    public static boolean isInfinite(long decimal) {
        return (decimal & 0xF) == 0 && decimal != NaN; // NaN has strict number set to 0
    }

    /**
     * not a number check 
     */
    public static boolean isNaN(long decimal) {
        return decimal == NaN;
    }

    /**
     * Negative value
     */
    public static long neg(long decimal) {
        return (decimal ^ 0xFFFFFFFFFFFFFFF0L) + 0x0000000000000010L;
    }

    /**
     * Abs value.
     */
    public static long abs(long decimal) {
        return decimal >= 0 ? decimal : neg(decimal);
    }

    /**
     * Composes decimal from the result of <code>Double.parseDouble(str)</code>.
     * @throws NumberFormatException
     */
    public static long parse(String str) throws NumberFormatException {
        return compose(Double.parseDouble(str));
    }

    /**
     * 1 if number is positive, -1 if it is negative and 0 for zero value.
     */
    public static int sign(long decimal) {
        decimal >>= 4;
        return (decimal == 0) ? 0 : (decimal > 0 ? 1 : -1);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code double}.
     */
    public static double toDouble(long decimal) {
        return (decimal >> 4) * MULTIPLIERS[(int) (decimal & 0x0F)];
    }

    /**
     * Converts this {@code LongDecimal} to {@code String}
     */
    public static String toString(long decimal) {
        int exp = (int) (decimal & 0xF);
        if (exp == 0) { // NaN or infinity
            if (decimal == NaN)
                return NAN_STRING;
            return decimal > 0 ? POSITIVE_INFINITY_STRING : NEGATIVE_INFINITY_STRING;
        }

        long exactVal = decimal >> 4;
        if (exp <= 9) { // integer
            return Long.toString(exactVal *= (long) MULTIPLIERS[exp]);
        } else {
            StringBuffer result = new StringBuffer(15);
            if (exactVal < 0) {
                result.append('-');
                exactVal = -exactVal; // sign is attached not to the whole number, but
                // only to its integer part, and fraction part is not negative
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
     * Compare decimals.
     */
    public static int compare(long decimal1, long decimal2) {
        if (decimal1 == decimal2)
            return 0;
        if (decimal1 == NaN)
            return 1;
        if (decimal2 == NaN)
            return -1;

        double d = LongDecimal.toDouble(decimal1) - LongDecimal.toDouble(decimal2); 
        d /= MULTIPLIERS[MULTIPLIERS.length - 1]; // difference here is 1 at the least precision

        return d > 0.5 ? 1 : (d < -0.5 ? -1 : 0);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code double}
     */
    public double doubleValue() {
        return LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code float}
     */
    public float floatValue() {
        return (float) LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code byte}
     */
    public byte byteValue() {
        return (byte) LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code short}
     */
    public short shortValue() {
        return (short) LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to an {@code int}
     */
    public int intValue() {
        return (int) LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to a {@code long}
     */
    public long longValue() {
        return (long) LongDecimal.toDouble(decimal);
    }

    /**
     * Converts this {@code LongDecimal} to {@link String}
     */
    public String toString() {
        return toString(decimal);
    }

    /**
     * Compares this decimal with another {@code LongDecimal}.
     */
    public int compareTo(Object o) {
        if (o == this)
            return 0;

        LongDecimal d = (LongDecimal) o;
        return LongDecimal.compare(decimal, d.decimal);
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LongDecimal))
            return false;
        return decimal == ((LongDecimal) o).decimal;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return (int) (decimal ^ (decimal >>> 32)); 
    }

}
