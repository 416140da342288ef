package com.fenvetro.dxmarket.client.model.chart;

/**
 * This class represents a time label. It has text, scale, step, offset and x position properties.
 */
public class TimeAxisLabel {
    /**
     * xPos is mutable and is overwritten each time visible labels are chosen. Offset is a fraction
     * of one item width.
     */
    private String text;
    private int scale; // horizontal scale in seconds
    private int step; // main step in calendar units
    private double offset; // offset of the label as a fraction of the item interval
    private int xPos; // current x position

    public TimeAxisLabel(String text, int scale, double offset, int step) {
        this.text = text;
        this.scale = scale;
        this.step = step;
        this.xPos = 0;
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    public int getScale() {
        return scale;
    }

    public int getStep() {
        return step;
    }

    public String getText() {
        return text;
    }

    public int getXPos() {
        return xPos;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }
}
