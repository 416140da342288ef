/*
 * Draws a horizontal row of filled rounded squares, one per adapter color, each as wide as the
 * view is tall and spaced by a separator gap. The corner radius and gap come from XML attributes.
 * setAdapter triggers a new layout, so onMeasure sizes the width to fit the row and onDraw paints
 * it.
 */
package com.fenvetro.dxmarket.client.ui.misc.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;
import com.fenvetro.dxmarket.library.R;

public class MultiColorView extends View {

    /**
     * Both defaults are in dp and are converted to pixels in the constructor; a zero radius gives
     * square corners.
     */
    private static final float DEFAULT_RADIUS = 0;
    private static final float DEFAULT_SEPARATOR_WIDTH = 1;

    private final float radius;
    private final float separator;

    private final Paint fillPaint;
    private final RectF rect;

    private MultiColorViewAdapter adapter;

    public MultiColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MultiColorView);

        radius = array.getDimension(R.styleable.MultiColorView_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS,
                context.getResources().getDisplayMetrics()));
        separator = array.getDimension(R.styleable.MultiColorView_separator, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SEPARATOR_WIDTH,
                context.getResources().getDisplayMetrics()));
        array.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();

        if (adapter == null || adapter.getColorsCount() <= 0) {
            return;
        }

        int colorsCount = adapter.getColorsCount();
        for (int i = 0; i < colorsCount; i++) {
            // Square i starts at i*(height+separator); with height 20 and separator 1, square 2
            // spans x 42 to 62.
            rect.set((height + separator) * i, 0, (height + separator) * i + height, height);
            fillPaint.setColor(adapter.getColor(i));
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int colorsCount = adapter != null ? adapter.getColorsCount() : 0;

        // one square per color, with separators between them
        int preferredWidth = colorsCount <= 0 ? 0 : colorsCount * height + (int) (separator * (colorsCount - 1));
        // With 3 colors, height 20 and separator 1, the width is 60+2=62, the right edge of the
        // last square drawn in onDraw; the separator total is truncated to whole pixels.
        setMeasuredDimension(preferredWidth, height);
    }

    public void setAdapter(MultiColorViewAdapter adapter) {
        this.adapter = adapter;
        // The measured width depends on the color count, so a new adapter needs a fresh measure
        // pass.
        requestLayout();
    }
}
