package com.fenvetro.dxmarket.client.model.chart;

/**
 * The value range of the volume bars; it scales like any other value range.
 */
public class VolumeRange extends ValueRange {
}
