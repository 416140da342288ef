package com.fenvetro.dxmarket.client.model.chart;

/**
 * Number helpers of the chart axes.
 */
final class Utils {

    private Utils() {
    }

    /**
     * Rounds a label step up to the nearest 1, 2 or 5 times a power of ten, so axis labels fall on
     * round values and no more labels than asked for fit the span. For example 0.37 gives 0.5 and
     * 130 gives 200. A step that is not a positive finite number is returned unchanged.
     */
    static double roundStep(double step) {
        if (!(step > 0) || Double.isInfinite(step)) {
            return step;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double residual = step / magnitude;
        double nice;
        if (residual <= 1) {
            nice = 1;
        } else if (residual <= 2) {
            nice = 2;
        } else if (residual <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return nice * magnitude;
    }
}
