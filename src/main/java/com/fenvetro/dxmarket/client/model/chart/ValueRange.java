/*
 * Maps prices linearly onto vertical pixel positions inside a given height and back, with larger
 * prices nearer y 0. A fresh range has infinite bounds, so scaledProperly stays false until
 * setRange supplies finite bounds with max above min. adjustBounds widens the bounds to multiples
 * of a rounded step and keeps that step in labelStep, which calculateLabels then returns directly;
 * setRange clears it again.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobtr.api.Decimal;

public class ValueRange {
	protected double minValue = Double.NEGATIVE_INFINITY;
	protected double maxValue = Double.POSITIVE_INFINITY;
	/**
	 * Kept equal to maxValue - minValue by setRange and adjustBounds.
	 */
	protected double span;


	/**
	 * NaN means adjustBounds has not fixed a step since the last setRange.
	 */
	protected double labelStep = Double.NaN;

	public void setRange(double minValue, double maxValue) {
		this.span = maxValue - minValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
		labelStep = Double.NaN;
	}

	public double getMinValue() {
		return minValue;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public int getYbyPrice(double price, int height) {
		// Infinite prices pin to the top edge (positive) or the bottom edge (negative) instead of
		// going through the division.
		if (Double.isInfinite(price)) {
			if (price > 0) return 0;
			return height;
		}
		if (Double.isNaN(price)) {
			throw new IllegalArgumentException("Can't calculate Y for NaN price");
		}
		// With min 100, max 200 (span 100) and height 400, price 150 gives 400 - 200 = 200; the
		// fraction is truncated toward zero.
		return height - (int) (height * (price - minValue) / span);
	}

	public double getPriceByY(int y, int height) {
		// Inverse of getYbyPrice without truncation: y 0 gives maxValue and y equal to height
		// gives minValue.
		return (1 - (double) y / height) * span + minValue;
	}

	public boolean isValueInside(double value) {
		// Both bounds are inclusive, and nothing is inside an unscaled range.
		return !Double.isNaN(value) && scaledProperly() && value <= maxValue && value >= minValue;
	}

	public boolean scaledProperly() {
		return !(minValue == Double.NEGATIVE_INFINITY || maxValue == Double.POSITIVE_INFINITY) && (maxValue > minValue);
	}

	public void adjustBounds(int height, double minStepPixels) {
		int labelsCount = (int) (height / minStepPixels);
		// Fewer pixels than one minimum step means no whole label slot, so the bounds stay
		// unchanged.
		if (labelsCount == 0) return;
		labelStep = Utils.roundStep(span / labelsCount);
		// Bounds only widen: with step 5, max 23 becomes 25 and min 7 becomes 5.
		maxValue = Math.ceil(maxValue / labelStep) * labelStep;
		minValue = Math.floor(minValue / labelStep) * labelStep;
		span = maxValue - minValue;
	}

	public RangeLabelsContext calculateLabels(int height, int minIntervalBetweenLabels, int precision) {
		if (!scaledProperly()) return null;
		// A step fixed by adjustBounds wins, and labels then start at minValue itself.
		if (!Double.isNaN(labelStep)) return new RangeLabelsContext(minValue, labelStep);

		int labelsCount = height / minIntervalBetweenLabels;
		if (labelsCount == 0) return null;

		// The int compound assignment truncates: 15 slots become 10 (15 * 0.7 = 10.5), and 30
		// slots become 18.
		if (labelsCount > 20) {
			labelsCount *= 0.6;
		} else if (labelsCount > 12) {
			labelsCount *= 0.7;
		} else if (labelsCount > 5) {
			labelsCount *= 0.8;
		}
		double step = Utils.roundStep(span / labelsCount);
		// Integer.MAX_VALUE means no precision. Otherwise the Decimal form is used only when its
		// text is shorter than the double's, and a zero result falls back to 10^-precision, e.g.
		// 0.01 for precision 2.
		if (precision != Integer.MAX_VALUE) {
			int longStep = Decimal.compose(step, precision, precision);
			String stepString = Decimal.toString(longStep);
			if (stepString.length() < String.valueOf(step).length()) {
				step = Decimal.toDouble(longStep);
				if (step == 0) {
					step = Math.pow(10, -precision);
				}
			}
		}
		// First multiple of step strictly above minValue: a min of 103 or of 100 with step 10 both
		// give 110.
		double firstLabel = Math.floor(minValue / step + 1) * step;
		// A label in the bottom tenth of the height moves up one step.
		if (getYbyPrice(firstLabel, height) > height * 0.9) {
			firstLabel += step;
		}

		return new RangeLabelsContext(firstLabel, step);
	}

	/**
	 * labelStep is left out here and in equals.
	 */
	public int hashCode() {
		int result;
		long temp;
		// zero of either sign hashes as 0
		temp = maxValue != 0.0 ? Double.doubleToLongBits(maxValue) : 0L;
		result = (int) (temp ^ (temp >>> 32));
		temp = minValue != 0.0 ? Double.doubleToLongBits(minValue) : 0L;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = span != 0.0 ? Double.doubleToLongBits(span) : 0L;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ValueRange that = (ValueRange) o;

		// Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0.
		if (Double.compare(that.maxValue, maxValue) != 0) return false;
		if (Double.compare(that.minValue, minValue) != 0) return false;
		if (Double.compare(that.span, span) != 0) return false;

		return true;
	}
}
