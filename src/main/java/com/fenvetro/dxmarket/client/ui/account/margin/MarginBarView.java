/*
 * Draws a horizontal margin bar as a custom view: a background strip, a filled part whose width is
 * marginLevel percent of the bar, and a liquidation marker with a text label under it. init reads
 * drawables, sizes and the text color from styled attributes and builds the text paint. onDraw
 * then paints the background, the fill and the marker in that order, so each layer covers the one
 * before. The public setters store percentages and call invalidate, so the next onDraw uses the
 * latest values. onMeasure derives the height from the marker size, the text offset and the text
 * size.
 */
package com.fenvetro.dxmarket.client.ui.account.margin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;

import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class MarginBarView extends View {
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_LIQUIDATION_WIDTH = 3;
    private static final int DEFAULT_LIQUIDATION_HEIGHT = 8;
    private static final int DEFAULT_BAR_HEIGHT = 3;

    /**
     * Gap in pixels between the marker's bottom and the label baseline, set to 5dp in init.
     */
    @Px
    private int textOffsetTop;
    /**
     * Y of the bar's top edge, set in init to half the liquidation marker height.
     */
    @Px
    private int barPaddingTop;
    @Px
    private int barHeight;
    @Px
    private int textSize;

    private int liquidationDrawableWidth;
    private int liquidationDrawableHeight;
    /**
     * These three defaults hold until the setters are called; all are percentages of the bar width
     * and none is range-checked.
     */
    private int liquidationLevelPercent = 95;
    private int marginAlertLevelPercent = 70;
    private int marginLevel = 50;

    private Drawable barBackground;
    private Drawable marginLevelFillingDrawable;
    private Drawable marginAlertFillingDrawable;
    private Drawable marginLiquidationFillingDrawable;
    private Drawable liquidationLevelPointDrawable;
    private CharSequence liquidationTooltip;

    private Paint liquidationTextPaint;

    public MarginBarView(Context context) {
        this(context, null);
    }

    public MarginBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.marginBarStyle);
    }

    public MarginBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void drawBarBackground(Canvas canvas) {
        int topOfBar = getTopOfBar();
        Drawable drawable = barBackground;
        int left = getBarLeft();
        int right = left + getBarWight();
        drawable.setBounds(left, topOfBar, right, topOfBar + barHeight);
        drawable.draw(canvas);
    }

    public int getBarLeft() {
        return 0;
    }

    public int getBarWight() {
        return getWidth() - getBarLeft();
    }

    public int getTopOfBar() {
        return barPaddingTop;
    }

    private void drawLiquidationLevel(Canvas canvas) {
        int topOfBar = getTopOfBar();
        // With a barPaddingTop of 4, a barHeight of 3 and a marker height of 8, top = 4 - 11 / 2 =
        // -1, because of integer division.
        int top = topOfBar - (barHeight + liquidationDrawableHeight) / 2;
        // With a bar width of 300, a level of 95 and a marker width of 3, left = 285 - 1 = 284,
        // right is 287 and the label center is 285.
        int left = getBarLeft() + getBarWight() * liquidationLevelPercent / 100 - liquidationDrawableWidth / 2;
        int right = left + liquidationDrawableWidth;
        liquidationLevelPointDrawable.setBounds(left, top, right, top + liquidationDrawableHeight);
        liquidationLevelPointDrawable.draw(canvas);
        drawLiquidationText(canvas, (left + right) / 2);
    }

    private void drawLiquidationText(Canvas canvas, int center) {
        // The baseline sits below the bar top by the marker height plus textOffsetTop.
        int textBottomY = getTopOfBar() + liquidationDrawableHeight + textOffsetTop;
        // The paint is center-aligned, so the x passed here is the label's center after clamping
        // to the bar.
        float textX = getTextPositionBasingOnBounds(center, liquidationTextPaint.measureText(liquidationTooltip, 0, liquidationTooltip.length()));
        canvas.drawText(liquidationTooltip, 0, liquidationTooltip.length(), textX, textBottomY, liquidationTextPaint);
    }

    private void drawMarginLevel(Canvas canvas) {
        Drawable drawable;
        // Checks run in this order: below the liquidation percent uses the liquidation fill, else
        // below the alert percent uses the alert fill, else the normal fill; with the defaults, 50
        // < 95 picks the liquidation fill.
        if (marginLevel < liquidationLevelPercent) {
            drawable = marginLiquidationFillingDrawable;
        } else if (marginLevel < marginAlertLevelPercent) {
            drawable = marginAlertFillingDrawable;
        } else {
            drawable = marginLevelFillingDrawable;
        }
        int left = getBarLeft();
        // Clamps the fill to the bar width: a marginLevel of 150 on a 300px bar gives min(450,
        // 300) = 300.
        int right = Math.min(left + getBarWight() * marginLevel / 100, getBarLeft() + getBarWight());
        drawable.setBounds(getBarLeft(), getTopOfBar(), right, getTopOfBar() + barHeight);
        drawable.draw(canvas);
    }

    /**
     * Keeps a centered label inside the bar: the center is pushed right to at least half the text
     * width, and if the right edge would pass the bar width it becomes barWidth - width/2; a
     * center of 285 with a 60px text on a 300px bar returns 270.
     */
    private float getTextPositionBasingOnBounds(float x, float width) {
        float widthDiv2 = width / 2f;
        float textLeft = Math.max(x, widthDiv2);
        float textRight = textLeft + widthDiv2;
        if (textRight > getBarWight()) {
            return getBarWight() - widthDiv2;
        } else {
            return textLeft;
        }
    }

    private void init(@Nullable AttributeSet attrs, int defStyle) {
        @ColorInt int textColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.text_secondary_color);
        // The array is recycled in finally, so an exception while reading does not leak it.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarginBarView, defStyle, 0);
        try {
            // The draw methods use every drawable and the tooltip without null checks, so the
            // style must define them all.
            liquidationLevelPointDrawable = getDrawableChecked(a, R.styleable.MarginBarView_liquidationLevelPointDrawable);

            marginLevelFillingDrawable = getDrawableChecked(a, R.styleable.MarginBarView_marginLevelColor);
            marginAlertFillingDrawable = getDrawableChecked(a, R.styleable.MarginBarView_marginAlertColor);
            marginLiquidationFillingDrawable = getDrawableChecked(a, R.styleable.MarginBarView_liquidationLevelColor);

            liquidationTooltip = a.getText(R.styleable.MarginBarView_liquidationLevelTooltip);

            barBackground = getDrawableChecked(a, R.styleable.MarginBarView_barBackground);

            textSize = a.getDimensionPixelSize(R.styleable.MarginBarView_liquidationLevelTooltipFontSize, spToPx(DEFAULT_TEXT_SIZE));
            barHeight = a.getDimensionPixelSize(R.styleable.MarginBarView_barHeight, UIUtils.dpToPx(getContext(), DEFAULT_BAR_HEIGHT));
            liquidationDrawableHeight = a.getDimensionPixelSize(R.styleable.MarginBarView_liquidationDrawableHeight, UIUtils.dpToPx(getContext(), DEFAULT_LIQUIDATION_HEIGHT));
            liquidationDrawableWidth = a.getDimensionPixelSize(R.styleable.MarginBarView_liquidationDrawableWidth, UIUtils.dpToPx(getContext(), DEFAULT_LIQUIDATION_WIDTH));

            textColor = a.getColor(R.styleable.MarginBarView_liquidationLevelTextColor, textColor);

            // This must follow the read of liquidationDrawableHeight, because it is derived from
            // it.
            barPaddingTop = liquidationDrawableHeight / 2;
            textOffsetTop = UIUtils.dpToPx(getContext(), 5);
        } finally {
            a.recycle();
        }

        liquidationTextPaint = new Paint();
        // Center alignment matches the center x that getTextPositionBasingOnBounds returns.
        liquidationTextPaint.setTextAlign(Paint.Align.CENTER);
        liquidationTextPaint.setTextSize(textSize);
        liquidationTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.suisse_intl));
        liquidationTextPaint.setColor(textColor);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private int spToPx(int textSize) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, so a raw
        // 13.6 becomes 14.
        return (int) (0.5f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext().getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBarBackground(canvas);
        drawMarginLevel(canvas);
        drawLiquidationLevel(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserves the bar offset, the marker height, the text gap and textSize as the height of
        // the label line.
        int desiredHeight = barPaddingTop + liquidationDrawableHeight + textOffsetTop + textSize;
        int desiredWidth = getSuggestedMinimumWidth();

        setMeasuredDimension(UIUtils.measureDimension(desiredWidth, widthMeasureSpec), UIUtils.measureDimension(desiredHeight, heightMeasureSpec));
    }

    /**
     * Each setter only stores the value and schedules a redraw.
     */
    public void setLiquidationLevelPercent(int liquidationLevelPercent) {
        this.liquidationLevelPercent = liquidationLevelPercent;
        invalidate();
    }

    public void setMarginAlertLevelPercent(int marginAlertLevelPercent) {
        this.marginAlertLevelPercent = marginAlertLevelPercent;
        invalidate();
    }

    public void setMarginLevel(int marginLevel) {
        this.marginLevel = marginLevel;
        invalidate();
    }

    // Routes drawable lookups through FullStory when the source is a Context or Resources.
    public static Drawable getDrawableChecked(TypedArray array, int index) {
        if ((Object) array instanceof Context) {
            return FS.Resources_getDrawable((Context) (Object) array, index);
        }
        if ((Object) array instanceof Resources) {
            return FS.Resources_getDrawable((Resources) (Object) array, index);
        }
        // Otherwise reads the drawable straight from the TypedArray, which gives null for an
        // undefined attribute.
        return array.getDrawable(index);
    }
}
