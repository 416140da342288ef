/*
 * Draws a horizontal bar in two colors: a sell part and a buy part whose widths follow the buy
 * percentage. In LTR the sell part is on the left and the buy part on the right, and RTL swaps the
 * sides. Both colors come from the SentimentView styleable, and update only stores the percentage
 * and requests a redraw.
 */
package com.fenvetro.dxmarket.client.ui.generic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.library.R;

public class TwoColorsSentimentView extends View {
    private final Paint buyPaint = new Paint();
    private final Paint sellPaint = new Paint();
    private final Rect buyRect = new Rect();
    private final Rect sellRect = new Rect();

    private int buyPercent;

    public TwoColorsSentimentView(Context context) {
        this(context, null);
    }

    public TwoColorsSentimentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoColorsSentimentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SentimentView, 0, 0);
        int colorBuy = ta.getColor(R.styleable.SentimentView_colorBuy, 0);
        int colorSell = ta.getColor(R.styleable.SentimentView_colorSell, 0);
        ta.recycle();

        buyPaint.setAntiAlias(true);
        buyPaint.setStyle(Paint.Style.FILL);
        buyPaint.setColor(colorBuy);

        sellPaint.setAntiAlias(true);
        sellPaint.setStyle(Paint.Style.FILL);
        sellPaint.setColor(colorSell);

        if (isInEditMode()) {
            update(70);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        boolean isRTL = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        // startX is the width of the sell part. For a 200 px width and a buy of 70, startX is 60:
        // in LTR sell is 0..60 and buy is 60..200, and in RTL sell is 140..200 and buy is 0..140.
        int startX = (int)(getWidth() * (100 - buyPercent) / 100f);
        if (!isRTL) {
            sellRect.set(0, 0, startX, getHeight());
            buyRect.set(startX, 0, getWidth(), getHeight());
        } else {
            sellRect.set(getWidth() - startX, 0, getWidth(), getHeight());
            buyRect.set(0, 0, getWidth() - startX, getHeight());
        }
        canvas.drawRect(buyRect, buyPaint);
        canvas.drawRect(sellRect, sellPaint);
    }

    public void update(int buyPercent) {
        // The paint colors are fixed at construction, so only the geometry changes on the next
        // draw.
        this.buyPercent = buyPercent;

        invalidate();
    }
}
