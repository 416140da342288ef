package com.fenvetro.dxmarket.client.ui.misc;

/**
 * A run of characters in a text: where it starts and how many characters it covers.
 */
public class Segment {

    private final int start;
    private final int length;

    public Segment(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }
}
