/*
 * Colours a quote text view, and an optional label, from the market state and the price direction.
 * All four colours are read once from theme attributes in the constructor. A closed market greys
 * out both views and skips the direction step. An open market restores the label colour and then
 * picks red or green for the quote from the new direction.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

/**
 * The default color-based implementation of directionAnimator for quotes
 */
public class QuoteViewDirectionAnimatorImpl implements QuoteViewDirectionAnimator {

    /**
     * Theme colours are resolved once here, so a theme change needs a new instance to take effect.
     */
    @ColorInt
    final int textUnavailable;
    @ColorInt
    final int labelColor;
    @ColorInt
    final int quoteNegative;
    @ColorInt
    final int quotePositive;
    @NonNull
    private final TextView quoteTextView;
    @Nullable
    private final TextView quoteLabel;

    public QuoteViewDirectionAnimatorImpl(
            @NonNull Context context,
            @NonNull TextView quoteTextView,
            @Nullable TextView quoteLabel
    ) {
        this.quoteTextView = quoteTextView;
        this.quoteLabel = quoteLabel;
        textUnavailable = UIUtilsKt.getAttributeColor(context, R.attr.text_price_market_closed_color);
        labelColor = UIUtilsKt.getAttributeColor(context, R.attr.card_side_text_color);
        quoteNegative = UIUtilsKt.getAttributeColor(context, R.attr.text_negative_color);
        quotePositive = UIUtilsKt.getAttributeColor(context, R.attr.text_positive_color);
    }

    public QuoteViewDirectionAnimatorImpl(@NonNull Context context, @NonNull TextView quoteTextView) {
        // Without a label, only the quote text view is recoloured.
        this(context, quoteTextView, null);

    }

    @Override
    public void handleDirectionChange(int oldDirection, int newDirection, boolean isMarketOpened,boolean firstDirectionReceived) {
        // A closed market takes precedence over direction, so no direction colour is applied while
        // the market is closed.
        if (!isMarketOpened) {
            quoteTextView.setTextColor(textUnavailable);
            if (quoteLabel != null) {
                quoteLabel.setTextColor(textUnavailable);
            }
            return;
        } else {
            // Reopening the market resets the label; the quote text keeps its old colour until
            // setQuoteDirection sets a new one.
            if (quoteLabel != null) {
                quoteLabel.setTextColor(labelColor);
            }
        }
        setQuoteDirection(newDirection);
    }

    private void setQuoteDirection(int direction) {
        // Only 2 (negative) and 1 (positive) change the colour. Any other value, for example 0,
        // leaves the current colour as is, which can still be the closed-market grey.
        if (direction == 2) {
            quoteTextView.setTextColor(quoteNegative);
        } else if (direction == 1) {
            quoteTextView.setTextColor(quotePositive);
        }
    }

}
