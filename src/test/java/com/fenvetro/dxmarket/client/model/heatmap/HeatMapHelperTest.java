/*
 * Checks HeatMapHelper.getLayoutRects on seven size values that sum to the total of 24. It expects
 * one rectangle per value, the first starting at top 0, the second's top meeting the first's
 * bottom, and the last ending at bottom -1.
 */
package com.fenvetro.dxmarket.client.model.heatmap;

import static org.junit.Assert.assertEquals;

import com.fenvetro.dxmarket.api.heatmap.HeatMapParameterDataTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.util.ArrayList;

import org.junit.Test;

public class HeatMapHelperTest {

    @Test
    public void eachRowStartsWhereThePreviousRowEnds() {
        IntListTO values = new IntListTO();
        for (int value : new int[] {6, 6, 4, 3, 2, 2, 1}) {
            // 6+6+4+3+2+2+1 = 24, the same number composed into the total below, so the values
            // fill the whole area exactly.
            values.addInt((int) LongDecimal.compose(value));
        }
        HeatMapParameterDataTO sizeData = new HeatMapParameterDataTO();
        sizeData.setValues(values);
        sizeData.setTotal(LongDecimal.compose(24));

        // Rows: [6], [6, 4], [3, 2], [2, 1].
        ArrayList rects = HeatMapHelper.getLayoutRects(sizeData);
        assertEquals(7, rects.size());
        HeatMapRect first = (HeatMapRect) rects.get(0);
        HeatMapRect second = (HeatMapRect) rects.get(1);
        HeatMapRect last = (HeatMapRect) rects.get(6);
        assertEquals(0f, first.top, 1e-6f);
        assertEquals(first.bottom, second.top, 1e-6f);
        // With the first top at 0 and the last bottom at -1, the laid-out rows span one unit,
        // running in the negative direction.
        assertEquals(-1f, last.bottom, 1e-6f);
    }
}
