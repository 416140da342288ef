package com.fenvetro.dxmarket.client.model.chart;

/**
 * One coloured text of a legend; {@link #NEWLINE} marks a gap between groups.
 */
public class Label {

    public static final Label NEWLINE = new Label(null, 0);

    public final String text;
    public final int color;

    public Label(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public boolean isNewLine() {
        return this == NEWLINE;
    }
}
