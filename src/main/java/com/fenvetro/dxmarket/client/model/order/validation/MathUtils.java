package com.fenvetro.dxmarket.client.model.order.validation;

public class MathUtils {

	public static final double EPS = 5e-8;

	public static int compare(double v1, double v2, double eps) {
		// Values within eps compare equal. NaN ranks above every number, and two NaNs compare
		// equal.
		return v1 > v2 + eps ? 1 : v1 < v2 - eps ? -1 : (Double.isNaN(v1) ? 1 : 0) - (Double.isNaN(v2) ? 1 : 0);
	}

	public static boolean isZero(double v) {
		return compare(v, 0, EPS) == 0;
	}

	private static final long[] POW10 = new long[15];
	static {
		// POW10[i] is 10^i for i from 0 to 14; POW10[14] caps the significant digits.
		POW10[0] = 1;
		for (int i = 1; i < POW10.length; i++) {
			POW10[i] = POW10[i - 1] * 10;
		}
	}

	private static final double[] POWERS_OF_10 = {1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0, 1E06, 1E07};

	private static final int MAX_DECIMAL_DIGITS = 14;

	/**
	 * Keeps at most 14 significant digits to drop binary noise: 0.1 + 0.2 becomes 0.3.
	 */
	public static double roundDecimal(double value) {
		if (Double.isNaN(value) || value == Math.floor(value)) {
			return value;
		}

		double sign = signum(value);
		double abs = Math.abs(value);
		// Fraction digits left after the integer part within 14 significant digits: 123.45 gives
		// 11.
		int decimalFractionDigits = Math.min(MAX_DECIMAL_DIGITS, MAX_DECIMAL_DIGITS - 1 - (int) Math.floor(Math.log10(abs)));
		// Drops one fraction digit at a time until the scaled value fits below 10^14.
		for (int i = decimalFractionDigits; i >= 0; --i) {
			long tmp = (long) (POW10[i] * abs + 0.5);
			if (tmp < POW10[MAX_DECIMAL_DIGITS]) {
				double res = (double) tmp / POW10[i];
				res *= sign;
				return res;
			}
		}
		return Math.round(value);
	}

	/**
	 * Rounds {@code value} the specified {code increment}.
	 * The specified {@code increment} must be positive.
	 * Returns the closest multiple of {@code increment} to {@code value}
	 * that is not greater then {@code value}.
	 */
	public static double roundDown(double value, double increment) {
		if (Double.isInfinite(value) || Double.isNaN(value)) {
			return value;
		}
		if (isZero(value)) {
			return 0;
		}
		if (value < 0) {
			// EPS lifts values just under a multiple onto it: 0.29999999 at 0.01 gives 0.3, not
			// 0.29. Negatives use floor because the long cast truncates toward zero.
			return roundDecimal(Math.floor((value + EPS) / increment) * increment);
		} else {
			return roundDecimal((long) ((value + EPS) / increment) * increment);
		}
	}

	/**
	 * Rounds {@code value} the specified {code increment} towards the nearest integral.
	 * The specified {@code increment} must be positive.
	 * Returns the closest multiple of {@code increment} to {@code value}.
	 */
	public static double roundToNearest(double value, double increment) {
		if (Double.isInfinite(value) || Double.isNaN(value)) {
			return value;
		}
		if (isZero(value)) {
			return 0;
		}
		if (value > 0) {
			// EPS pushes halves away from zero; without it Math.round would turn -2.5 into -2.
			value += EPS;
		} else if (value < 0) {
			value -= EPS;
		}
		return roundDecimal(Math.round(value / increment) * increment);
	}

	/**
	 * Rounds {@code value} the specified {code increment}.
	 * The specified {@code increment} must be positive.
	 * Returns the closest multiple of {@code increment} to {@code value}
	 * that is not less then {@code value}.
	 */
	public static double roundUp(double value, double increment) {
		if (Double.isInfinite(value) || Double.isNaN(value)) {
			return value;
		}
		if (isZero(value)) {
			return 0;
		}
		// Mirrors roundDown so that negatives round toward positive infinity.
		return -roundDown(-value, increment);
	}

	public static double signum(double d) {
		// Zero, negative zero and NaN are returned as they are.
		if (d == 0 || Double.isNaN(d)) {
			return d;
		}
		return d > 0 ? 1 : -1;
	}
}
