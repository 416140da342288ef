/*
 * Draws a horizontal bar split into a colored part and a filler part from a buy percentage. The
 * colored part is sized by the larger of the two shares, and the filler in colorFill covers the
 * rest. update stores the percentage, picks colorBuy above 50 and colorSell otherwise, then
 * invalidates; onDraw recomputes the geometry on each draw. Colors come from the SentimentView
 * styleable, and 0 (transparent) is used when an attribute is absent.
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

public class SentimentView extends View {
    private static final int COLOR_CHANGE_PERCENT = 50;

    private final Paint paint = new Paint();
    private final Paint fillerPaint = new Paint();
    private final Rect rect = new Rect();
    private final Rect fillerRect = new Rect();

    private final int colorBuy;
    private final int colorSell;

    private int buyPercent;

    public SentimentView(Context context) {
        this(context, null);
    }

    public SentimentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SentimentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SentimentView, 0, 0);
        colorBuy = ta.getColor(R.styleable.SentimentView_colorBuy, 0);
        colorSell = ta.getColor(R.styleable.SentimentView_colorSell, 0);
        int colorFill = ta.getColor(R.styleable.SentimentView_colorFill, 0);
        ta.recycle();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The main paint starts with the fill color until update selects the buy or sell color.
        paint.setColor(colorFill);

        fillerPaint.setAntiAlias(true);
        fillerPaint.setStyle(Paint.Style.FILL);
        fillerPaint.setColor(colorFill);

        // In the layout editor, a sample value of 70 gives a visible preview.
        if (isInEditMode()) {
            update(70);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        boolean isRTL = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // percent is the larger share: a buy of 30 gives 70, a buy of 70 gives 70, and a buy of 50
        // gives 50.
        int percent = buyPercent < COLOR_CHANGE_PERCENT ? 100 - buyPercent : buyPercent;
        int startX = (int)(getWidth() * percent / 100f);
        // && binds tighter than ||. In LTR the colored part is anchored left when sell leads or
        // ties, and right when buy leads; RTL mirrors this. For a 200 px width with a buy of 30 in
        // LTR, colored is 0..140 and filler is 140..200. With a buy of 70, colored is 60..200 and
        // filler is 0..60.
        if (buyPercent <= COLOR_CHANGE_PERCENT && !isRTL || buyPercent > COLOR_CHANGE_PERCENT && isRTL) {
            rect.set(0, 0, startX, getHeight());
            fillerRect.set(startX, 0, getWidth(), getHeight());
        } else {
            rect.set(getWidth() - startX, 0, getWidth(), getHeight());
            fillerRect.set(0, 0, getWidth() - startX, getHeight());
        }
        canvas.drawRect(rect, paint);
        canvas.drawRect(fillerRect, fillerPaint);
    }

    public void update(int buyPercent) {
        this.buyPercent = buyPercent;

        paint.setColor(buyPercent > COLOR_CHANGE_PERCENT ? colorBuy : colorSell);

        invalidate();
    }
}
