/*
 * Lengths that ChartCore passes, gap first, to drawDashedLine for dashed grid lines.
 */
package com.fenvetro.dxmarket.client.model.chart;

public interface DashProperties {
    
    int getDashedLineGapLength();

    int getDashedLineStrokeLength();
}
