/*
 * Maps prices to pixel rows for a chart of a given height and picks evenly spaced label values.
 * setRange pads the range 5% on each side and recomputes labels, so updateHeight and
 * setLabelHeight must be called first; a label height of 0 makes the integer division throw.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class ValueAxis {
	protected double min_y, max_y;
	protected double span;
	protected int height;

	private double lowest_label;

	private double label_step;
	private int label_height;

	private static final double MARGIN_SIZE = 0.05; // 5%
	private static final int LABEL_ADJUSTING_UNIT = 100; // 100%

	/** Number thousand */
	public static final int THOUSANDS = 1000;
	/** Number million */
	public static final int MILLIONS = THOUSANDS * THOUSANDS;
	/** Number billions */
	public static final int BILLIONS = MILLIONS * THOUSANDS;

	/** One thousandth */
	public static final double THOUSANDTHS = 0.001D;
	/** One millionth */
	public static final double MILLIONTHS = 0.000001D;
	/** One billionth */
	public static final double BILLIONTHS = 0.000000001D;

	/**
	 * Returns false and leaves earlier label values in place when the padded range is empty. The
	 * row count is scaled by 0.8, 0.7 or 0.6 as it grows and truncated to an int: 25 rows become
	 * 15.
	 */
	private boolean calculateLabels() {
		if (!scaledProperly()) {
			return false;
		}

		// calculate label step in price
		int labelYCount = Math.max(1, height / label_height);

		if (labelYCount > 20) {
			labelYCount *= 0.6;
		} else if (labelYCount > 12) {
			labelYCount *= 0.7;
		} else if (labelYCount > 5) {
			labelYCount *= 0.8;
		}

		label_step = span / labelYCount;
		label_step = Utils.roundStep(label_step);
		// First multiple of the step strictly above min_y: min 95 with step 20 gives 100; it is
		// raised one step if it lands in the bottom tenth of the height.
		lowest_label = Math.floor(min_y / label_step + 1) * label_step;

		// adjusting lowest label, shifting it to one level up if too low
		if (getYbyPrice(lowest_label) > (double) height * (LABEL_ADJUSTING_UNIT - 10) / LABEL_ADJUSTING_UNIT) {
			lowest_label += getLabelStep();
		}
		return true;
	}

	public int getLabelHeight() {
		return label_height;
	}

	public double getLabelStep() {
		return label_step;
	}

	public double getLowestLabel() {
		return lowest_label;
	}

	public double getPriceByY(int y) {
		return (1 - y / ((double) height)) * span + min_y;
	}

	/**
	 * Row 0 is the top; prices outside the range give rows outside 0 to height.
	 */
	public int getYbyPrice(double price) {
		if (Double.isInfinite(price)) {
			return (price > 0) ? 0 : height;
		}

		if (Double.isNaN(price)) {
			throw new IllegalArgumentException("Can't calculate Y for NaN price");
		}

		return height - (int) ((price - min_y) * height / span);
	}

	public boolean scaledProperly() {
		return max_y > min_y;
	}

	public void setLabelHeight(int label_height) {
		this.label_height = label_height;
	}

	/** Set axis range. Adjust with MARGIN_SIZE to get fancier view */
	public void setRange(double min, double max) {
		// For 100 to 200 the padded range is 95 to 205 with a span of 110; equal min and max give
		// a span of 0, which scaledProperly rejects.
		double temp = max - min;

		max += temp * MARGIN_SIZE;
		min -= temp * MARGIN_SIZE;

		span = max - min;
		min_y = min;
		max_y = max;

		calculateLabels();
	}

	public void updateHeight(int height) {
		this.height = height;
	}
}
