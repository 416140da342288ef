/*
 * Draws the bottom bar's backdrop as a filled tab, or ear, centred horizontally, with rounded
 * corners and an optional drop shadow. init reads sizes from styled attributes, falling back to
 * pixel defaults, and reads colours from theme attributes. onMeasure asks for the ear width and
 * for the ear plus shadow height, and onDraw rebuilds one path from the current size each frame.
 * The view never consumes touches, and isMotionInBounds lets other code test whether a point falls
 * on the ear.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;
import com.fullstory.FS;

public class BottomBarEarView extends View {
    /**
     * Fallbacks for absent attributes; they go straight into getDimensionPixelSize, so they are
     * raw pixels, not dp.
     */
    private static final int DEFAULT_EAR_HEIGHT = 32;
    private static final int DEFAULT_EAR_WIDTH = 140;
    private static final int DEFAULT_ROUNDING = 0;
    private static final int DEFAULT_SHADOW_HEIGHT = 16;
    private static final boolean DEFAULT_DROP_SHADOW = true;
    private static final String TAG = BottomBarEarView.class.getName();


    private Paint paint;

    @Px
    private int earHeight;
    @Px
    private int earWidth;
    @Px
    private int rounding;
    @Px
    private int shadowHeight;
    @ColorInt
    private int backgroundColor;

    private Path path;
    /**
     * Reused for each of the four corner arcs in onDraw, so drawing allocates no rectangles.
     */
    RectF rectF = new RectF();
    private Matrix trasformMatrix;

    public BottomBarEarView(Context context) {
        this(context, null);
    }

    public BottomBarEarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarEarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The extra shadowHeight leaves room above the ear for the blur: with the defaults, 32 + 16
     * gives a desired height of 48.
     */
    private int calculateHeight() {
        int desiredHeight = earHeight + shadowHeight;
        return Math.max(desiredHeight, getSuggestedMinimumHeight());
    }

    private int calculateWidth() {
        int desiredWidth = earWidth;
        return Math.max(desiredWidth, getSuggestedMinimumWidth());
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBarBackgroundView);
        earHeight = a.getDimensionPixelSize(R.styleable.BottomBarBackgroundView_earHeight, DEFAULT_EAR_HEIGHT);
        earWidth = a.getDimensionPixelSize(R.styleable.BottomBarBackgroundView_earWidth, DEFAULT_EAR_WIDTH);
        rounding = a.getDimensionPixelSize(R.styleable.BottomBarBackgroundView_rounding, DEFAULT_ROUNDING);
        rounding = a.getDimensionPixelSize(R.styleable.BottomBarBackgroundView_rounding, DEFAULT_ROUNDING);
        shadowHeight = a.getDimensionPixelSize(R.styleable.BottomBarBackgroundView_shadowHeight,
                DEFAULT_SHADOW_HEIGHT);
        boolean shadow = a.getBoolean(R.styleable.BottomBarBackgroundView_dropShadow, DEFAULT_DROP_SHADOW);
        a.recycle();

        // Read once here, so a theme colour that changes after construction is not picked up by
        // this view.
        backgroundColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.tabbar_background_color);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        if (shadow) {
            // The blur radius equals shadowHeight and the offset is zero, so the shadow spreads
            // evenly on every side of the fill.
            paint.setShadowLayer(shadowHeight, 0, 0, UIUtilsKt.getAttributeColor(getContext(), R.attr.tabbar_shadow));
        }
        paint.setStrokeWidth(UIUtils.dipToIntPixels(getContext(), 1f));
        // Shadow layers on shapes other than text need software rendering on older
        // hardware-accelerated Android versions; the layer is set even when no shadow was
        // requested.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);


        path = new Path();
        trasformMatrix = new Matrix();
    }

    /**
     * Example with desired 48: EXACTLY 60 gives 60, AT_MOST 40 gives 40 and logs the warning, and
     * UNSPECIFIED gives 48.
     */
    private int measureDimension(int desiredSize, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;//Must be this size
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, size);//Can't be bigger than...
        } else {
            result = desiredSize;//Be whatever you want
        }
        // The warning also fires when an EXACTLY spec is smaller than the desired size.
        if (result < desiredSize) {
            FS.log_w(TAG, "The view is too small, the content might get cut");
        }
        return result;
    }

    public int getShadowHeight() {
        return shadowHeight;
    }

    /**
     * Tests the ear's bounding rectangle with the rounded corners included, and uses strict
     * comparisons, so points on its border miss. With width 360 and ear 140 by 32, a hit needs x
     * strictly between 110 and 250, and y strictly between height minus 32 and height. The halves
     * use integer division.
     */
    public boolean isMotionInBounds(MotionEvent event) {
        float leftSide = getWidth() / 2 - earWidth / 2;
        float rightSide = getWidth() / 2 + earWidth / 2;
        float topSide = getHeight() - earHeight;
        float bottomSide = (float) getHeight();
        return event.getX() > leftSide && event.getX() < rightSide
                && event.getY() < bottomSide && event.getY() > topSide;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns false, so touches pass on to other views; because no click is ever
        // handled, performClick is not needed and the lint warning is suppressed.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The path is first built with its base shadowHeight above the bottom edge; the
        // translation at the end moves it down onto the edge.
        float yAxis = height - shadowHeight;
        float xAxis = (float) width / 2;
        float shadow = (float) shadowHeight;

        path.reset();
        // The outer corners sit shadow pixels past the left, right and bottom edges, so only the
        // ear's outline, and not the strip's ends, shows inside the view.
        path.moveTo(-shadow, yAxis + shadow);
        path.lineTo(-shadow, yAxis);
        path.lineTo(xAxis - earWidth / 2 - rounding, yAxis);

        // Each arc's box is a square of side 2 * rounding centred on that corner's circle centre,
        // written as centre ± rounding; this first arc is the concave fillet at the ear's left
        // base.
        rectF.set(
                xAxis - earWidth / 2 - rounding - rounding,
                yAxis - rounding - rounding,
                xAxis - earWidth / 2 - rounding + rounding,
                yAxis - rounding + rounding);
        path.arcTo(rectF, 90, -90);

        path.lineTo(xAxis - earWidth / 2,
                yAxis - (float) earHeight + rounding);

        rectF.set(xAxis - earWidth / 2 + rounding - rounding,
                yAxis - (float) earHeight + rounding - rounding,
                xAxis - earWidth / 2 + rounding + rounding,
                yAxis - (float) earHeight + rounding + rounding);
        // A convex top-left corner, sweeping from the left point of its circle to the top point.
        path.arcTo(rectF, 180, 90);

        path.lineTo(xAxis + earWidth / 2 - rounding,
                yAxis - (float) earHeight);

        rectF.set(
                xAxis + earWidth / 2 - rounding - rounding,
                yAxis - (float) earHeight + rounding - rounding,
                xAxis + earWidth / 2 - rounding + rounding,
                yAxis - (float) earHeight + rounding + rounding);
        // A convex top-right corner, sweeping from the top point of its circle to the right point.
        path.arcTo(rectF, -90, 90);

        path.lineTo(xAxis + earWidth / 2,
                yAxis - rounding);

        rectF.set(
                xAxis + earWidth / 2 + rounding - rounding,
                yAxis - rounding - rounding,
                xAxis + earWidth / 2 + rounding + rounding,
                yAxis - rounding + rounding);
        // A concave fillet at the right base, sweeping from the left point of its circle to the
        // bottom point.
        path.arcTo(rectF, 180, -90);

        path.lineTo(width + shadow, yAxis);
        path.lineTo(width + shadow, yAxis + shadow);
        path.close();

        // Worked example with height 48, width 360, ear 140 by 32 and shadow 16: the base is built
        // at y 32 with the ear top at y 0, and after shifting by 16 the ear spans x 110 to 250 and
        // y 16 to 48.
        trasformMatrix.reset();
        trasformMatrix.setTranslate(0, shadowHeight);
        path.transform(trasformMatrix);

        paint.setColor(backgroundColor);


        canvas.drawPath(path, paint);
    }

    /**
     * Measure the view and its content to determine the measured width and the measured height
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The expected width and height
        int desiredWidth = calculateWidth();
        int desiredHeight = calculateHeight();

        int widthMeasuredDimension = measureDimension(desiredWidth, widthMeasureSpec);
        int heightMeasuredDimension = measureDimension(desiredHeight, heightMeasureSpec);

        //MUST CALL THIS
        setMeasuredDimension(widthMeasuredDimension, heightMeasuredDimension);
    }

    /**
     * Only triggers a redraw; layout is not requested, so the measured height keeps the old ear
     * height until some other layout pass.
     */
    public void setEarHeightInPixels(int height) {
        this.earHeight = height;
        invalidate();
    }
}
