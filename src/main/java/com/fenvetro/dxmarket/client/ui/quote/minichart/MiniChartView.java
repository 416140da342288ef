/*
 * Custom view that draws a mini price chart for a quote. dataChanged hands the quote and chart
 * data to a provider, updates the loading flag in the metrics and requests a redraw. onDraw then
 * runs the drawer against a canvas wrapper; the drawer was wired at construction to those metrics
 * and to a source built over the same provider. In the layout editor the view draws only a
 * placeholder frame and label.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.dxmarket.client.model.chart.data.LeanChartData;
import com.fenvetro.dxmarket.client.model.chart.impl.LiveObjectChartSource;
import com.fenvetro.dxmarket.client.model.chart.impl.miniChart.MiniChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.impl.miniChart.MiniChartProvider;
import com.fenvetro.dxmarket.client.session.objects.DataObjectsKt;
import com.fenvetro.dxmarket.client.ui.misc.Fonts;

public class MiniChartView extends View {

    /**
     * Stroke width in dp; it is multiplied by display density, so 1.5 at density 2 gives a 3-pixel
     * line.
     */
    private static final float RATIO = 1.5f;

    protected final MiniChartCanvasWrapper canvasWrapper;

    private final MiniChartProvider miniChartProvider;
    protected final DefaultMiniChartMetrics miniChartMetrics;

    protected MiniChartDrawer miniChartDrawer;

    private Paint paint;
    private Paint textPaint;

    public MiniChartView(Context context) {
        this(context, null);
    }

    public MiniChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface typeface = Fonts.getDefaultFont(context, Typeface.NORMAL);
        canvasWrapper = new MiniChartCanvasWrapper(RATIO * context.getResources().getDisplayMetrics().density, typeface);

        miniChartProvider = new MiniChartProvider();
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialised and must not depend on them.
        miniChartMetrics = buildMiniChartMetrics(context);

        miniChartDrawer = new MiniChartDrawer();
        miniChartDrawer.setMetrics(miniChartMetrics);
        miniChartDrawer.setSource(new LiveObjectChartSource(miniChartProvider));
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The placeholder paints exist only in edit mode, which is also the only case in which
        // onDraw uses them.
        if (this.isInEditMode()) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#cccccc"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getContext().getResources().getDisplayMetrics().density);
            textPaint.setColor(Color.parseColor("#cccccc"));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(16 * getContext().getResources().getDisplayMetrics().density);
        }
    }

    public DefaultMiniChartMetrics buildMiniChartMetrics(Context context) {
        return new DefaultMiniChartMetrics(context);
    }

    public void dataChanged(LeanQuoteTO quoteTO, LeanChartData chartData) {
        miniChartProvider.setQuote(quoteTO);
        miniChartProvider.setChart(chartData);
        // The metrics report loading while the new chart data is empty according to
        // DataObjectsKt.isEmpty.
        miniChartMetrics.setLoading(DataObjectsKt.isEmpty(chartData));

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            canvas.drawText("MiniChartView", getWidth() / 2, getHeight() / 2, textPaint);
        } else {
            chartDrawImpl(canvas);
        }
    }

    private void chartDrawImpl(Canvas canvas) {
        try {
            canvasWrapper.startDraw(canvas, this.getWidth(), this.getHeight());
            // Text size is set on every frame to 12dp converted to pixels, which is 24 pixels at
            // density 2.
            canvasWrapper.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics()));
            miniChartDrawer.drawInContext(canvasWrapper);
        } finally {
            // endDraw runs in finally so it follows every startDraw even if drawing throws.
            canvasWrapper.endDraw();
        }
    }
}
