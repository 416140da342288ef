/*
 * Builds display text: a position line from a string template, span-styled text for font family,
 * size and typeface style, and search results with every match coloured. setFontAll wraps its
 * input in a new SpannableString, while resizeAll and setStyle add spans to the one passed in and
 * return it, so they can be chained on setFontAll's result. Prices in position text go through the
 * class-wide LongDecimalPrinter.
 */
package com.fenvetro.dxmarket.client.util.formatter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.fenvetro.dxmarket.client.model.order.SizeFormatter;
import com.fenvetro.dxmarket.client.session.objects.Instrument;
import com.fenvetro.dxmarket.client.session.objects.MobtrExtKt;
import com.fenvetro.dxmarket.client.ui.misc.Segment;
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper;
import com.fenvetro.dxmarket.client.util.printer.LongDecimalPrinter;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FormatterMethods {
    private FormatterMethods() {
    }

    public static CharSequence formatPosition(Context context,
                                              long size,
                                              Instrument instrument,
                                              long price,
                                              String format) {
        // The template receives three values in this order: the quantity formatted for the
        // instrument, the localised "at" word and the printed price.
        return context.getString(R.string.volume_price_template,
                SizeFormatter.formatQuantity(size, format,
                        MobtrExtKt.toInstrumentTO(instrument)),
                context.getString(R.string.volume_price_at),
                decimalPrinter.print(price));
    }

    /**
     * The whole text in the given font family (for example "sans-serif-condensed").
     */
    public static SpannableString setFontAll(CharSequence text, String fontFamily) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new TypefaceSpan(fontFamily), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * The whole text at the given size in dp.
     */
    public static SpannableString resizeAll(SpannableString text, int sizeDp) {
        text.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The first occurrence of part in the given Typeface style; the text is unchanged when part is
     * not in it.
     */
    public static SpannableString setStyle(SpannableString text, String part, int style) {
        // Matching is case-sensitive.
        int start = text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(new StyleSpan(style), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static CharSequence highlightSearchResult(String str, String query, int color) {
        return highlightSearchResult(str, query, color, Locale.getDefault());
    }

    public static CharSequence highlightSearchResult(String str, String query, int color, Locale culture) {
        // Offsets come from the lower-cased copies, and every match, overlapping ones included, is
        // coloured; an empty or null query leaves the text uncoloured.
        CharSequence querySource = new SpannableString(str);
        List<Segment> segments = getHighlightedSegments(str, query, culture);

        for (Segment segment : segments) {
            highlight((Spannable) querySource, segment.getStart(),
                    segment.getLength(), color);
        }
        return querySource;
    }

    private static void highlight(Spannable source, int start, int length, int color) {
        SpannableHelper.forSource(source).setTextColor(color, start, start + length);
    }

    private static List<Segment> getHighlightedSegments(String str, String query, Locale locale) {
        final List<Segment> result = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            // simple lower-case substring matching, not locale-aware collation
            final String localizedStr = str.toLowerCase(locale);
            final String localizedQuery = query.toLowerCase(locale);
            int start = localizedStr.indexOf(localizedQuery);
            while (start != -1) {
                result.add(new Segment(start, localizedQuery.length()));
                // Searching again from start + 1 finds overlapping matches, e.g. query "aa" in
                // "aaa" gives segments at 0 and 1.
                start = localizedStr.indexOf(localizedQuery, start + 1);
            }
        }
        return result;
    }

    /**
     * Shared by every formatPosition call; created when the class is initialised, before any of
     * its static methods runs.
     */
    private static final LongDecimalPrinter decimalPrinter = new LongDecimalPrinter();
}
