/*
 * Formats a money amount as a styled CharSequence with three parts. A small prefix holds the sign
 * and currency, the absolute value is in the primary colour, and a shrunken tail covers the
 * fraction and suffix. Colours come from BalancePrinterColors and, after applyColors, switch by
 * the value's sign. Span objects are built once per printer and reused in every string it returns.
 */
package com.fenvetro.dxmarket.client.util.printer;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.library.R;

import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public class BalancePrinter {
    /**
     * Relative size for the prefix and tail: 0.65 of the surrounding text size.
     */
    private static final float DEFAULT_TEXT_SCALE = 0.65F;
    private final String defaultValue;
    private final NumberFormat numberFormat = CommonFormatters.getNumberFormatterWithoutSign();
    private final RelativeSizeSpan startTextSizeSpan = new RelativeSizeSpan(DEFAULT_TEXT_SCALE);
    private final RelativeSizeSpan endTextSizeSpan = new RelativeSizeSpan(DEFAULT_TEXT_SCALE);
    private final ForegroundColorSpan textColorSpan;
    private final ForegroundColorSpan startTextColorSpan;
    private final ForegroundColorSpan endTextColorSpan;
    /**
     * These sign-dependent spans stay null until applyColors runs; print reads them only once
     * printWithSignColor is true.
     */
    private ForegroundColorSpan posTextColorSpan;
    private ForegroundColorSpan posStartTextColorSpan;
    private ForegroundColorSpan posEndTextColorSpan;

    private ForegroundColorSpan negTextColorSpan;
    private ForegroundColorSpan negStartTextColorSpan;
    private ForegroundColorSpan negEndTextColorSpan;

    private boolean printWithSignColor;
    private boolean isShowSignPositiveValue;

    /**
     * Resolves both colour resources to ints and delegates; primary colours the digits, secondary
     * the prefix and tail.
     */
    public BalancePrinter(Context context, @ColorRes int primaryColorRes, @ColorRes int secondaryColorRes) {
        this(context, new BalancePrinterColors(
                context.getResources().getColor(primaryColorRes),
                context.getResources().getColor(secondaryColorRes))
        );
    }

    public BalancePrinter(Context context, BalancePrinterColors colors) {
        textColorSpan = new ForegroundColorSpan(colors.primaryColor);
        startTextColorSpan = new ForegroundColorSpan(colors.secondaryColor);
        endTextColorSpan = new ForegroundColorSpan(colors.secondaryColor);
        // Returned unstyled for NaN or infinite values.
        defaultValue = context.getString(R.string.dash);
    }


    /**
     * Tail length is one separator plus fractionDigit digits plus the suffix, capped at the text
     * length. E.g. fractionDigit 2 and suffix "%" give 4, covering ".56%" in "1234.56%". With
     * fractionDigit 0 the result is 0, so the suffix keeps the primary style.
     */
    private int calcSizeSpanLength(CharSequence text, CharSequence suffix, int fractionDigit) {
        int suffixSize = fractionDigit > 0 ? fractionDigit + suffix.length() + 1 : 0;
        int textLength = text.length();
        return Math.min(suffixSize, textLength);
    }

    /**
     * Turns on colouring by sign. Each end span uses the start colour resource, so prefix and tail
     * share one colour per sign.
     */
    public void applyColors(Context context,
                            @ColorRes int posTextColorRes,
                            @ColorRes int posStartColorRes,
                            @ColorRes int negTextColorRes,
                            @ColorRes int negStartColorRes
    ) {
        this.posTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(posTextColorRes));
        this.posStartTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(posStartColorRes));
        this.posEndTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(posStartColorRes));

        this.negTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(negTextColorRes));
        this.negStartTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(negStartColorRes));
        this.negEndTextColorSpan = new ForegroundColorSpan(context.getResources().getColor(negStartColorRes));

        printWithSignColor = true;
    }

    @NotNull
    public CharSequence print(double value, int fractionDigit, String currencySign) {
        return print(value, fractionDigit, currencySign, "");
    }

    public void setShowSignPositiveValue(boolean showSignPositiveValue) {
        isShowSignPositiveValue = showSignPositiveValue;
    }

    /**
     * suffix must not be null, or concat throws. Example: value -12.5, fractionDigit 2 and sign
     * "$" give the prefix "-$" plus a thin space, then the formatted 12.5 with its tail shrunk.
     */
    public CharSequence print(double value, int fractionDigit, String currencySign, @NonNull String suffix) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return defaultValue;
        }
        numberFormat.setMaximumFractionDigits(fractionDigit);

        // Formats the absolute value; the minus sign goes into the prefix instead.
        String valueStr = numberFormat.format(Math.abs(value)).concat(suffix);
        SpannableString price = new SpannableString(valueStr);

        ForegroundColorSpan primaryColorSpan;
        ForegroundColorSpan secondaryColorEndSpan;
        ForegroundColorSpan secondaryColorStartSpan;
        // Without applyColors, and always for zero, the neutral spans from the constructor are
        // used.
        if(printWithSignColor) {
            if (value > 0) {
                primaryColorSpan = posTextColorSpan;
                secondaryColorEndSpan = posEndTextColorSpan;
                secondaryColorStartSpan = posStartTextColorSpan;
            } else if (value < 0) {
                primaryColorSpan = negTextColorSpan;
                secondaryColorEndSpan = negEndTextColorSpan;
                secondaryColorStartSpan = negStartTextColorSpan;
            } else {
                primaryColorSpan = textColorSpan;
                secondaryColorEndSpan = endTextColorSpan;
                secondaryColorStartSpan = startTextColorSpan;
            }
        } else {
            primaryColorSpan = textColorSpan;
            secondaryColorEndSpan = endTextColorSpan;
            secondaryColorStartSpan = startTextColorSpan;
        }

        // Everything before the tail gets the primary colour; the tail gets the smaller size and
        // the end colour.
        int secondarySize = calcSizeSpanLength(price, suffix, fractionDigit);

        price.setSpan(
                primaryColorSpan,
                0,
                price.length() - secondarySize,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        price.setSpan(
                endTextSizeSpan,
                price.length() - secondarySize,
                price.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        price.setSpan(
                secondaryColorEndSpan,
                price.length() - secondarySize,
                price.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        SpannableStringBuilder sb = new SpannableStringBuilder();

        // U+202A opens a left-to-right embedding, closed by U+202C at the end, so bidi reordering
        // keeps the prefix before the digits.
        sb.append("\u202A");

        SpannableString signSpanString;
        // Negatives always show "-", positives show "+" only when enabled, and zero shows only the
        // currency sign; each prefix ends in a thin space (U+2009).
        if (value < 0) {
            String signStr = "-" + currencySign + "\u2009";
            signSpanString = new SpannableString(signStr);
        } else if (value > 0) {
            String signStr = ((isShowSignPositiveValue) ? "+" : "") + currencySign + "\u2009";
            signSpanString = new SpannableString(signStr);
        } else {
            signSpanString = new SpannableString(currencySign + "\u2009");
        }
        if (!TextUtils.isEmpty(signSpanString)) {
            // The prefix gets the reduced size and the start colour chosen for the value's sign.
            signSpanString.setSpan(startTextSizeSpan, 0, signSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            signSpanString.setSpan(secondaryColorStartSpan, 0, signSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(signSpanString);
        }

        sb.append(price);

        sb.append("\u202C");

        return sb;
    }

    /**
     * Two resolved colour ints: primary for the main digits, secondary for the prefix and tail
     * when sign colouring is off or the value is zero.
     */
    public static class BalancePrinterColors {
        @ColorInt final int primaryColor;
        @ColorInt final int secondaryColor;

        public BalancePrinterColors(@ColorInt int primaryColor, @ColorInt int secondaryColor) {
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }
}
