/*
 * Formats a price as text with one span over its pip section. print splits the price into three
 * strings using the pip count, and buildResult uses the lengths of the first two to set start and
 * end positions on the span printer. That printer then spans the value's text. setPipCount must be
 * called before print, because the count starts unset.
 */
package com.fenvetro.dxmarket.client.util.printer;

import android.text.ParcelableSpan;

import com.fenvetro.dxmarket.client.util.PriceUtils;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.mobtr.api.LongDecimal;

import java.util.Collections;

public class PipsPrinter implements Printer<Long> {

    private final ParcelableSpanPrinter parcelableSpanPrinter;
    /**
     * -1 marks the count as unset and print rejects it; any other int, including zero, is
     * accepted.
     */
    private int pipCount = -1;

    public PipsPrinter(ParcelableSpan parcelableSpan) {
        this.parcelableSpanPrinter = new ParcelableSpanPrinter(Collections.singletonList(parcelableSpan));
    }

    private int findEndPosition(int startPosition, String pips) {
        return pips.length() + startPosition;
    }

    private int findStartPosition(String price) {
        return price.length();
    }

    /**
     * The span starts where the first part ends and covers the length of the second part. For
     * example, parts of lengths 4, 2 and 1 give a span from 4 to 6 over the text of the value.
     */
    public CharSequence buildResult(ParcelableSpanPrinter parcelableSpanPrinter, String[] priceStrings,
                                    long value) {
        // NaN and infinite values skip the split parts and get plain formatting with no span.
        if (LongDecimal.isNaN(value) || LongDecimal.isInfinite(value)) {
            return Utils.formatDecimalValue(value);
        }
        if (priceStrings.length != 3) {
            throw new IllegalStateException("PriceUtils must return arr with size 3");
        }
        int startPosition = findStartPosition(priceStrings[0]);
        int endPosition = findEndPosition(startPosition, priceStrings[1]);
        // The positions are stored on the printer passed in, so each call overwrites the range set
        // by the previous one.
        parcelableSpanPrinter.setStartPosition(startPosition);
        parcelableSpanPrinter.setEndPosition(endPosition);
        return parcelableSpanPrinter.print(LongDecimal.toString(value));
    }

    public void setPipCount(int pipCount) {
        this.pipCount = pipCount;
    }

    @Override
    public CharSequence print(Long price) {
        if (pipCount == -1) {
            throw new IllegalArgumentException("You must set instrumentTO");
        }
        String[] priceStrings = PriceUtils.split(price, pipCount);
        return buildResult(parcelableSpanPrinter, priceStrings, price);
    }
}
