/*
 * Wraps a string in a SpannableString and attaches every listed span over the one range
 * [startPosition, endPosition) set through the setters.
 */
package com.fenvetro.dxmarket.client.util.printer;

import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.List;

public class ParcelableSpanPrinter implements Printer<String> {

    private final List<ParcelableSpan> spanList;
    /**
     * Both positions default to 0, giving zero-length spans; each print needs 0 <= start <= end <=
     * text length, or setSpan throws.
     */
    private int startPosition;
    private int endPosition;

    public ParcelableSpanPrinter(List<ParcelableSpan> spanList) {
        this.spanList = spanList;
    }

    @SuppressWarnings("unused")
    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    @SuppressWarnings("unused")
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public CharSequence print(String text) {
        SpannableString spannableString = new SpannableString(text);
        for (ParcelableSpan span : spanList) {
            // Text inserted later at the start grows the span; text at the end does not.
            spannableString.setSpan(span, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
