/*
 * A fluent builder that adds character spans to one Spannable: typeface, text style, colour and
 * absolute size. Each span covers the whole text, an explicit range, or the first case-insensitive
 * match of a substring. Every setter changes the same source and returns this so calls can chain,
 * and getResult returns that source. A Spannable passed in is changed in place; other text is
 * wrapped in a new SpannableString first.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorInt;

public class SpannableHelper {
    private final Spannable source;
    private SpannableHelper(Spannable source) {
        this.source = source;
    }

    public static SpannableHelper forSource(Spannable source) {
        return new SpannableHelper(source);
    }
    public static SpannableHelper forSource(CharSequence source) {
        return new SpannableHelper(new SpannableString(source));
    }

    /**
     * A String argument selects this overload rather than the CharSequence one, and both do the
     * same work.
     */
    public SpannableHelper setFont(String subSequence, Typeface face, int style) {
        return setFont(subSequence, face).setTextStyle(subSequence, style);
    }

    public SpannableHelper setFont(Typeface face) {
        setFont(face, 0, source.length());
        return this;
    }

    /**
     * start and end are raw indices. With INCLUSIVE_EXCLUSIVE, text inserted at start takes the
     * span and text inserted at end does not.
     */
    public SpannableHelper setTextColor(@ColorInt int color, int start, int end) {
        source.setSpan(new ForegroundColorSpan(color),
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableHelper setFont(CharSequence subSequence, Typeface face) {
        // Only the first case-insensitive match gets the span, covering the length of subSequence.
        // For "Price: 10 USD" and "usd", start is 10 and the span covers 10 to 13. When nothing
        // matches, the text is left unchanged.
        int start = source.toString().toLowerCase().indexOf(subSequence.toString().toLowerCase());
        if (start >= 0) {
            setFont(face, start, start + subSequence.length());
        }
        return this;
    }

    public CharSequence getResult() {
        return source;
    }

    private void setFont(Typeface face, int start, int end) {
        TypefaceSpan typefaceSpan = Fonts.getTypefaceSpan(face);
        source.setSpan(typefaceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public SpannableHelper setTextStyle(int style) {
        // style takes a Typeface style constant such as Typeface.BOLD.
        CharacterStyle characterStyle = new StyleSpan(style);
        source.setSpan(characterStyle, 0, source.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableHelper setTextStyle(CharSequence subSequence, int style) {
        int start = source.toString().toLowerCase().indexOf(subSequence.toString().toLowerCase());
        if (start >= 0) {
            CharacterStyle characterStyle = new StyleSpan(style);
            source.setSpan(characterStyle, start, start + subSequence.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableHelper setTextColor(CharSequence subSequence, @ColorInt int color) {
        int start = source.toString().toLowerCase().indexOf(subSequence.toString().toLowerCase());
        if (start >= 0) {
            source.setSpan(new ForegroundColorSpan(color),
                    start, start + subSequence.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableHelper setFont(CharSequence subSequence, Typeface face, int style) {
        // Adds two spans over the same matched range, a typeface span and then a style span.
        return setFont(subSequence, face).setTextStyle(subSequence, style);
    }

    public SpannableHelper setTextSize(CharSequence subSequence, int textHeight, boolean sp) {
        int start = source.toString().toLowerCase().indexOf(subSequence.toString().toLowerCase());
        if (start >= 0) {
            // When the flag is true, AbsoluteSizeSpan reads textHeight as dp; otherwise it reads
            // it as pixels.
            source.setSpan(new AbsoluteSizeSpan(textHeight, sp),
                    start, start + subSequence.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
