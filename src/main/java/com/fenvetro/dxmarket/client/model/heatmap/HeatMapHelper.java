/*
 * Turns heat-map parameter data into tile colors and tile rectangles, with all methods static and
 * no shared state. The parameter list holds an optional size parameter first and the color
 * parameter after it: getParameterList builds that order, and getSizeParameter and
 * getColorParameter read it back. getColors shades each value on a two-sided gradient around the
 * midpoint of the data's minimum and maximum, blending channels through getHexColorValue and lerp.
 * getLayoutRects splits a unit-wide area into rows of rectangles whose areas are each value's
 * share of the total, with rows stacking downward from y 0.
 */
package com.fenvetro.dxmarket.client.model.heatmap;

import com.fenvetro.dxmarket.api.heatmap.HeatMapDataTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParameterDataTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParametersEnum;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.util.ArrayList;

public class HeatMapHelper {

    /**
     * Returns the first entry only when the list holds at least two, because a one-entry list
     * carries only a color parameter; otherwise returns EMPTY.
     */
    public static HeatMapParameterDataTO getSizeParameter(HeatMapDataTO heatMapDataTO) {
        ListTO params = heatMapDataTO.getData();
        if (params.size() > 1) {
            return (HeatMapParameterDataTO)params.get(0);
        }
        return HeatMapParameterDataTO.EMPTY;
    }

    /**
     * Takes the second entry when a size parameter precedes it, the only entry when there is one,
     * and EMPTY for an empty list.
     */
    public static HeatMapParameterDataTO getColorParameter(HeatMapDataTO heatMapDataTO) {
        ListTO paramList = heatMapDataTO.getData();
        int paramListSize = paramList.size();

        if (paramListSize > 1) {
            return (HeatMapParameterDataTO)paramList.get(1);
        } else if (paramListSize > 0) {
            return (HeatMapParameterDataTO)paramList.get(0);
        }
        return HeatMapParameterDataTO.EMPTY;
    }

    /**
     * Builds one color per value, in list order. Values below the midpoint shade from downColor
     * toward neutralColor, and values above it shade from neutralColor toward upColor. A value
     * equal to the midpoint gets neutralColor exactly.
     */
    public static IntListTO getColors(HeatMapParameterDataTO dto, int neutralColor,
        int upColor, int downColor) {
        IntListTO list = dto.getValues();
        IntListTO resultColors = new IntListTO();
        double min = LongDecimal.toDouble(dto.getMinimum());
        double max = LongDecimal.toDouble(dto.getMaximum());
        double middle = (max + min) / 2.0;

        // Converting the midpoint back to LongDecimal form lets each raw value be compared with it
        // by LongDecimal.compare.
        long middleL = LongDecimal.compose(middle);

        for (int i = 0; i < list.size(); ++i) {
            long value = list.getInt(i);
            double valueD = LongDecimal.toDouble(value);

            int comparisionResult = LongDecimal.compare(value, middleL);
            int color;

            switch (comparisionResult) {
                case -1:
                    // value is less than middle value
                    float lowerHalfLambda = (float)((valueD - min) / (middle - min));
                    // The lambda is 0 at the minimum and 1 at the midpoint. With minimum 0 and
                    // maximum 10, a value of 2.5 gives 2.5 / 5 = 0.5, which is halfway from
                    // downColor to neutralColor.
                    color = getHexColorValue(downColor, neutralColor, lowerHalfLambda);
                    break;
                case 0:
                    color = neutralColor;
                    break;
                case 1:
                    // value is more than middle value
                    float upperHalfLambda = (float)((valueD - middle) / (max - middle));
                    // Here 0 is the midpoint and 1 is the maximum, so with minimum 0 and maximum
                    // 10 a value of 7.5 gives 0.5.
                    color = getHexColorValue(neutralColor, upColor, upperHalfLambda);
                    break;
                // Any other comparison result yields color 0, which has zero alpha.
                default:
                    color = 0;
                    break;
            }
            resultColors.addInt(color);
        }
        return resultColors;
    }

    /*
     * Linear interpolation between start and end.
     */
    private static float lerp(float start, float end, float position) {
        return start * (1 - position) + end * position;
    }

    /**
     * Blends each 8-bit channel separately, truncating toward zero, and sets alpha to 0xFF
     * whatever the inputs' alpha is. For example, 0x000000 to 0xFF0000 at 0.5 gives red 127.5,
     * truncated to 127, so the result is 0xFF7F0000.
     */
    public static int getHexColorValue(int startColor, int endColor, float position) {
        int red = (int)lerp((startColor & 0xFF0000) >> 16, (endColor & 0xFF0000) >> 16, position);
        int green = (int)lerp((startColor & 0x00FF00) >> 8, (endColor & 0x00FF00) >> 8, position);
        int blue = (int)lerp(startColor & 0x0000FF, endColor & 0x0000FF, position);
        return 0xFF000000 + (red << 16) + (green << 8) + blue;
    }

    /**
     * The size parameter goes first only when it is given, so a one-element list means color only;
     * getSizeParameter and getColorParameter rely on this order.
     */
    public static ListTO getParameterList(HeatMapParametersEnum sizeParameter, HeatMapParametersEnum colorParameter) {
        ListTO params = new ListTO();
        if (sizeParameter != null) {
            params.add(sizeParameter);
        }
        params.add(colorParameter);
        return params;
    }

    /**
     * Each value becomes its share of the total. A row keeps taking values while the average
     * height-to-width ratio of its tiles does not rise; otherwise it closes without the new value,
     * which opens the next row. For values 50, 30 and 20 of 100, the 0.5 tile alone fills y 0 to
     * -0.5 at full width. Then 0.3 and 0.2 share y -0.5 to -1 with widths 0.6 and 0.4.
     */
    public static ArrayList getLayoutRects(HeatMapParameterDataTO sizeData) {
        IntListTO list = sizeData.getValues();
        double totalWeight = LongDecimal.toDouble(sizeData.getTotal());

        ArrayList squarifiedRects = new ArrayList();
        int currentRow = 0;
        double areaSum = 0;
        double rowHeight = 0;
        double top = 0;
        // Holds the best average ratio of the open row so far; it is reset when a row closes so
        // the next candidate has no earlier value to beat.
        double worst = Double.MAX_VALUE;

        for (int i = 0; i < list.size(); i++) {
            double value = LongDecimal.toDouble(list.getInt(i));
            double area = 1;

            areaSum += ((double)getPerc(totalWeight, value)) * area;
            // Because the row is 1 wide, its height equals the summed shares of its tiles.
            rowHeight = areaSum / area;

            float nextMax = 0f;
            for (int k = currentRow; k <= i; k++) {
                double a = getPerc(totalWeight, LongDecimal.toDouble(list.getInt(k))) / rowHeight; // fraction of totalWeight and area comprises by this element
                // Since a is the tile's width within the row, height divided by a is that tile's
                // height-to-width ratio.
                nextMax += rowHeight / a; // define a new maximum for the current row
            }

            nextMax /= (i - currentRow + 1); // get average value

            // The new tile kept or lowered the average ratio, so it joins the row and nothing is
            // emitted yet.
            if (nextMax <= worst) {
                worst = nextMax;
                continue;
            }
            // lock row without current - new row
            double totalValuesRow = 0;
            for (int k = currentRow; k <= i - 1; k++) {
                totalValuesRow += getPerc(totalWeight, LongDecimal.toDouble(list.getInt(k)));
            }
            worst = Double.MAX_VALUE; // reset
            // Gives the height of the closed row; dividing each share by it yields widths that add
            // up to 1.
            double totalRows = totalValuesRow / area;
            double ax = 0;

            for (int k = currentRow; k <= i - 1; k++) {
                double w = getPerc(totalWeight, LongDecimal.toDouble(list.getInt(k))) / totalRows;
                // createIOSStyle puts the bottom edge totalRows below top, which is why rows stack
                // toward negative y.
                HeatMapRect rect = HeatMapRect.createIOSStyle((float)ax, (float)top, (float)w, (float)totalRows);
                squarifiedRects.add(rect);
                ax += w;
            }

            // Move to the new row;
            top -= totalRows;
            currentRow = i;
            // The current value opens the new row and is laid out later, either when that row
            // closes or in the final pass.
            areaSum = ((double)getPerc(totalWeight, value)) * area;
        }

        // Squarify in the EOF case. Split the remaining into the current row
        if (squarifiedRects.size() != list.size()) {
            double eofValue = 0;
            for (int k = currentRow; k < list.size(); k++) {
                eofValue += getPerc(totalWeight, LongDecimal.toDouble(list.getInt(k)));
            }

            double totalRows = eofValue;
            double ax = 0;

            for (int k = currentRow; k < list.size(); k++) {
                double w = getPerc(totalWeight, LongDecimal.toDouble(list.getInt(k))) / totalRows;
                HeatMapRect rect = HeatMapRect.createIOSStyle((float)ax, (float)top, (float)w, (float)totalRows);
                squarifiedRects.add(rect);
                ax += w;
            }
        }

        return squarifiedRects;
    }

    /**
     * Returns a fraction of totalWeight, not a percentage: 30 of 120 gives (30 / 1.2) / 100 =
     * 0.25.
     */
    private static float getPerc(double totalWeight, double value) {
        return (float)((value / (totalWeight / 100)) / 100);
    }
}
