/*
 * Inflates a layout that holds a SentimentView bar and two percentage labels, then makes the
 * labels match each other and the values they will show. When the FullSentimentView textSize
 * attribute is present, it sets the label text size in pixels. Each label gets a minimum width
 * that fits the formatted value 100, so the layout keeps its size as values change. updatePercent
 * passes the buy share to the bar and shows only one label: the sell label when sell is at least
 * buy, otherwise the buy label.
 */
package com.fenvetro.dxmarket.client.ui.generic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvetro.dxmarket.api.home.MarketSentimentTO;
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters;
import com.fenvetro.dxmarket.client.util.formatter.NumberFormatter;
import com.fenvetro.dxmarket.library.R;

import java.text.NumberFormat;

public class FullSentimentView extends ConstraintLayout {
    private SentimentView sentimentView;
    private TextView sentimentPercentGreen;
    private TextView sentimentPercentRed;
    /**
     * Both the width measurement in init and the label text in updatePercent use this one
     * formatter, so the measured width matches the text that is shown.
     */
    private NumberFormat numberFormat = CommonFormatters.getDefaultNumberFormatter();

    public FullSentimentView(Context context) {
        super(context);
         init(null);
    }

    public FullSentimentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FullSentimentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.full_sentiment_view, this);
        sentimentView = findViewById(R.id.sentiment_view);
        sentimentPercentGreen = findViewById(R.id.sentiment_percent_green);
        sentimentPercentRed = findViewById(R.id.sentiment_percent_red);
        // Only the single-argument constructor passes null here, which skips the attribute lookup
        // and leaves the text size from the layout.
        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FullSentimentView, 0, 0);
            // A default of -1 marks the attribute as absent, so any non-negative value, including
            // 0, is applied as raw pixels.
            int textSize = ta.getDimensionPixelSize(R.styleable.FullSentimentView_textSize, -1);
            // The value is read out before recycling because a TypedArray must not be used after
            // recycle().
            ta.recycle();
            if (textSize >= 0) {
                sentimentPercentGreen.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                sentimentPercentRed.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }

        //calculate maximum width of the percents to set same width for green & red
        Paint paint = sentimentPercentGreen.getPaint();
        // The formatted value 100 is measured as the widest value either label is expected to
        // display.
        CharSequence maxAllowedStringPercent = NumberFormatter.format(100.0, numberFormat, "", "%");
        // The float width is truncated by the cast, so 1 is added to round it up: for example, a
        // width of 41.6 becomes 41 + 1 = 42 px.
        int textWidth = (int)paint.measureText(maxAllowedStringPercent, 0, maxAllowedStringPercent.length()) + 1;
        int horizontalPadding = sentimentPercentGreen.getPaddingLeft() + sentimentPercentGreen.getPaddingRight();
        // setMinWidth applies to the whole view, so the label's own horizontal padding is added on
        // top of the text width.
        sentimentPercentGreen.setMinWidth(textWidth + horizontalPadding);
        // The red label reuses the text width measured with the green label's paint, so both
        // labels get the same minimum text width.
        int horizontalPaddingRed = sentimentPercentRed.getPaddingLeft() + sentimentPercentRed.getPaddingRight();
        sentimentPercentRed.setMinWidth(textWidth + horizontalPaddingRed);
    }

    /**
     * A tie goes to the sell side: 50/50 shows the red label with the sell value. The hidden label
     * keeps its previous text, but it is not visible.
     */
    public void updatePercent(MarketSentimentTO sentiment) {
        sentimentView.update(sentiment.getBuyMarketSentiment());
        if (sentiment.getSellMarketSentiment() >= sentiment.getBuyMarketSentiment()) {
            sentimentPercentRed.setText(NumberFormatter.format(sentiment.getSellMarketSentiment(), numberFormat, "", "%"));
            sentimentPercentRed.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the hidden label's reserved width in the layout.
            sentimentPercentGreen.setVisibility(View.INVISIBLE);
        } else {
            sentimentPercentGreen.setText(NumberFormatter.format(sentiment.getBuyMarketSentiment(), numberFormat, "", "%"));
            sentimentPercentRed.setVisibility(View.INVISIBLE);
            sentimentPercentGreen.setVisibility(View.VISIBLE);
        }
    }
}
