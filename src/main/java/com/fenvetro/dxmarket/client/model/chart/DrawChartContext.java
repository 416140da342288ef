/*
 * Holds the price, volume and per-study value ranges for one chart area, computed from a
 * ChartDataSource over a window of item indices. setIndexRange is the main entry: it scans highs,
 * lows and volumes in the window, folds in study plot values according to whether each study
 * overlays the price chart and its scale, widens a flat price range, and can stretch the price
 * range to cover portfolio prices. The price and volume range objects are final and updated in
 * place, so a caller holding them sees each new window. highIndex and lowIndex are computed
 * separately, lazily, over the whole source.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioDataSource;
import com.fenvetro.mobtr.util.ArrayList;

/**
 * Represents drawing settings for chart area represented by this object
 */
public class DrawChartContext {
    private final ChartDataSource source;
    private final ValueRange priceRange = new ValueRange();
    private final VolumeRange volumeRange = new VolumeRange();
    /**
     * One ValueRange per non-overlaying study, in study order, so an index here counts only
     * non-overlaying studies; it is null until setIndexRange meets such a study and is reset to
     * null at the start of each call.
     */
    private ArrayList studyRanges; // ValueRanges for non overlaying studies
    /**
     * Bounds of the last window given to setIndexRange, -1 before the first call; lastIndex is
     * exclusive.
     */
    private int firstIndex = -1;
    private int lastIndex = -1;
    /**
     * -1 means not yet computed; see highIndex and lowIndex.
     */
    private int highIndex = -1;
    private int lowIndex = -1;

    private PortfolioDataSource portfolioDataSource;
    private boolean respectCurrentZoom = true;
    private boolean respectIndicators = true;

    public DrawChartContext(ChartDataSource source) {
        this.source = source;
    }

    /**
     * Scans every item of the source, not just the window, and records the positions of the
     * highest high and lowest low; strict comparisons keep the first position on ties. Both are
     * set in one pass, so a call from either getter fills both, and on an empty source they stay
     * -1.
     */
    private void calcHiLoIndices() {
        int size = source.size();
        double hi = Double.NEGATIVE_INFINITY;
        double lo = Double.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            if (source.getHigh(i) > hi) {
                hi = source.getHigh(i);
                highIndex = i;
            }
            if (source.getLow(i) < lo) {
                lo = source.getLow(i);
                lowIndex = i;
            }
        }
    }

    /**
     * Widens the price range, never narrows it, so all portfolio prices fit. Each side moves only
     * when a portfolio price lies outside it, with a small margin: a max price of 100 above the
     * range gives a top of 100.001, a min of 50 below gives 49.9995. An empty portfolio leaves
     * newMin at Double.MAX_VALUE and newMax at negative infinity, so nothing changes.
     */
    private void updatePricesRangeWithPortfolioPrices() {
        if (portfolioDataSource != null) {
            double newMin = Double.MAX_VALUE;
            double newMax = Double.NEGATIVE_INFINITY;
            double price;
            for (int i = 0; i < portfolioDataSource.getSize(); i++) {
                price = portfolioDataSource.getItem(i).getPrice();
                if (price < newMin) {
                    newMin = price;
                }
                if (price > newMax) {
                    newMax = price;
                }
            }
            boolean isDataRangeChanged = false;
            double lowBound = priceRange.getMinValue();
            double topBound = priceRange.getMaxValue();
            if (newMin < priceRange.getMinValue()) {
                isDataRangeChanged = true;
                lowBound = 0.99999 * newMin;
            }
            if (newMax > priceRange.getMaxValue()) {
                isDataRangeChanged = true;
                topBound = 1.00001 * newMax;
            }
            if (isDataRangeChanged) {
                priceRange.setRange(lowBound, topBound);
            }
        }
    }

    public ChartDataSource dataSource() {
        return source;
    }

    /**
     * Two contexts are equal when their price and volume ranges compare equal; the source, window
     * indices and study ranges play no part, and hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawChartContext that = (DrawChartContext) o;

        if (priceRange != null ? !priceRange.equals(that.priceRange) : that.priceRange != null) return false;
        if (volumeRange != null ? !volumeRange.equals(that.volumeRange) : that.volumeRange != null) return false;

        return true;
    }

    public int firstIndex() {
        return firstIndex;
    }

    public ValueRange getPriceRange() {
        return priceRange;
    }

    /**
     * studyIndex counts only non-overlaying studies; if setIndexRange has produced no study range,
     * studyRanges is null and this throws a NullPointerException, so use getStudyRangeCount for
     * the bound.
     */
    public ValueRange getStudyRange(int studyIndex) {
        return (ValueRange) studyRanges.get(studyIndex);
    }

    public int getStudyRangeCount() {
        return studyRanges == null ? 0 : studyRanges.size();
    }

    public VolumeRange getVolumeRange() {
        return volumeRange;
    }

    @Override
    public int hashCode() {
        int result;
        result = priceRange != null ? priceRange.hashCode() : 0;
        result = 31 * result + (volumeRange != null ? volumeRange.hashCode() : 0);
        return result;
    }

    /**
     * Computed on first call and cached; setIndexRange does not reset it, so it reflects the whole
     * source as it was at that first call, and on an empty source each call rescans.
     */
    public int highIndex() {
        if (highIndex == -1) {
            calcHiLoIndices();
        }
        return highIndex;
    }

    public int lastIndex() {
        return lastIndex;
    }

    public int lowIndex() {
        if (lowIndex == -1) {
            calcHiLoIndices();
        }
        return lowIndex;
    }

    /**
     * @param startIndex     first index of the range, inclusive
     * @param endIndex       last index of the range, exclusive
     * @param isConstantSize if true, the price range is extended with portfolio prices
     */
    public void setIndexRange(int startIndex, int endIndex, boolean isConstantSize) {
        // The window must satisfy 0 <= startIndex <= endIndex <= size; an empty window (start
        // equal to end) is allowed and yields a price range of 0 to 1.
        if (startIndex < 0 || endIndex < startIndex || endIndex > source.size()) {
            throw new IllegalArgumentException();
        }

        // Dropped so study ranges are rebuilt from scratch for this window.
        studyRanges = null;

        firstIndex = startIndex;
        lastIndex = endIndex;
        double hi = Double.NEGATIVE_INFINITY;
        double lo = Double.POSITIVE_INFINITY;
        double volumeMax = Double.NEGATIVE_INFINITY;
        // Starts at 0, so only negative plot values from volume-scaled overlay studies can lower
        // it.
        double volumeMin = 0;
        // initHi0, and through it initLo1, start at positive infinity, the empty value for a
        // running minimum.
        double initHi0 = lo;
        for (int i = startIndex; i < endIndex; i++) {
            if (source.getHigh(i) > hi) {
                hi = source.getHigh(i);
            }
            if (source.getLow(i) < lo) {
                lo = source.getLow(i);
            }
            if (source.getVolume(i) > volumeMax) {
                volumeMax = source.getVolume(i);
            }
        }
        double initLo1 = initHi0;
        double initHi1 = Double.NEGATIVE_INFINITY;
        // When respectIndicators is false no study is examined and studyRanges stays null.
        for (int i = 0; i < source.getStudyCount(); ++i) {
            if (!respectIndicators) {
                break;
            }
            ChartStudyData cst = source.getStudyWithIndex(i);
            int plotCount = cst.getPlotCount();
            for (int j = 0; j < plotCount; j++) {
                double plotValue;
                for (int pos = startIndex; pos < endIndex; ++pos) {
                    plotValue = cst.getPlotValue(j, pos);
                    // Overlaying studies with scale 2 stretch the volume range, other overlaying
                    // studies stretch the price range, and non-overlaying studies accumulate into
                    // their own min and max.
                    if (cst.isOverlaying() && cst.getStudyScale() != 2) {
                        if (plotValue > hi) {
                            hi = plotValue;
                        }
                        if (plotValue < lo) {
                            lo = plotValue;
                        }
                    } else if (cst.isOverlaying() && cst.getStudyScale() == 2) {
                        if (plotValue > volumeMax) {
                            volumeMax = plotValue;
                        }
                        if (plotValue < volumeMin) {
                            volumeMin = plotValue;
                        }
                    } else if (!cst.isOverlaying()) {
                        if (plotValue > initHi1) {
                            initHi1 = plotValue;
                        }

                        if (plotValue < initLo1) {
                            initLo1 = plotValue;
                        }

                    }
                }
            }
            // A range is added per non-overlaying study after all its plots are scanned, then the
            // accumulators reset for the next study. With no plot values the minimum falls back to
            // 0 and the maximum to that minimum, giving 0 to 0; if the maximum is still infinite
            // both ends become positive infinity.
            if (!cst.isOverlaying()) {
                if (studyRanges == null) {
                    studyRanges = new ArrayList(source.getStudyCount());
                }
                ValueRange range1 = new ValueRange();

                if (Double.POSITIVE_INFINITY == initLo1) {
                    initLo1 = 0.0;
                }

                double newMaxNonOverlayedStudy = initHi1;
                if (Double.NEGATIVE_INFINITY == initHi1) {
                    newMaxNonOverlayedStudy = initLo1;
                }

                if (Double.isInfinite(newMaxNonOverlayedStudy)) {
                    initLo1 = newMaxNonOverlayedStudy = Double.POSITIVE_INFINITY;
                }

                range1.setRange(initLo1, newMaxNonOverlayedStudy);
                studyRanges.addElement(range1);
                initHi1 = Double.NEGATIVE_INFINITY;
                initLo1 = Double.POSITIVE_INFINITY;
            }

        }

        // With no items and no price-scaled overlay values, lo defaults to 0 and hi to 1.
        if (lo == Double.POSITIVE_INFINITY) {
            lo = 0;
        }
        if (hi == Double.NEGATIVE_INFINITY) {
            hi = lo + 1;
        }
        // A flat range is widened on both sides by a step matched to the value's decimals; diff
        // ends as 2, 0.2 or 0.02. For 5.0 the fraction is zero, diff stays 2 and the range is 3 to
        // 7; for 1.25 the fraction gives diff 0.2 and value 2.5, then diff 0.02 ends the loop,
        // giving 1.23 to 1.27.
        if (lo == hi) {
            double diff = 2;
            double base;
            double value = lo;
            do {
                base = Math.floor(value);
                if (value - base > 1.0E-6) {
                    value = (value - base) * 10.0D;
                    diff /= 10.0D;
                } else {
                    break;
                }
            } while (diff > 0.1D);
            lo -= diff;
            hi += diff;
        }
        // An empty window leaves the volume range collapsed at volumeMin.
        if (volumeMax == Double.NEGATIVE_INFINITY) {
            volumeMax = volumeMin;
        }

        priceRange.setRange(lo, hi);
        volumeRange.setRange(volumeMin, volumeMax);

        // Runs after the price range is set because it compares against those bounds.
        if (isConstantSize) {
            updatePricesRangeWithPortfolioPrices();
        }
    }

    public void setPortfolioDataSource(PortfolioDataSource portfolioDataSource) {
        this.portfolioDataSource = portfolioDataSource;
    }

    /**
     * Sets whether the current zoom should be respected.
     *
     * @param respect new value of the zooming policy
     * @return true if zooming policy changed
     */
    public boolean setRespectCurrentZoom(boolean respect) {
        boolean changed = respect != respectCurrentZoom;
        respectCurrentZoom = respect;
        return changed;
    }

    /**
     * Takes effect on the next setIndexRange call; current ranges are not recomputed.
     */
    public void setRespectIndicators(boolean respect) {
        this.respectIndicators = respect;
    }

}
