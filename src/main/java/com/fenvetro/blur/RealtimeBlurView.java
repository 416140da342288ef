package com.fenvetro.blur;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A view that shows a blurred copy of whatever is drawn behind it, tinted with an overlay colour.
 * Before each frame it draws the window's content under its own bounds into a small bitmap
 * (downsampled), blurs that with {@link BlurImpl}, and draws the result stretched to its size.
 * If the blur cannot be prepared, only the overlay colour is drawn.
 */
public class RealtimeBlurView extends View {

	private static final float DEFAULT_BLUR_RADIUS_DP = 10f;
	private static final float DEFAULT_DOWNSAMPLE_FACTOR = 4f;
	/** ScriptIntrinsicBlur takes radii up to 25. */
	private static final float MAX_BLUR_RADIUS = 25f;
	private static final int DEFAULT_OVERLAY_COLOR = 0xAAFFFFFF;

	private final BlurImpl mBlurImpl = new AndroidStockBlurImpl();
	private final float mBlurRadius;
	private final float mDownsampleFactor = DEFAULT_DOWNSAMPLE_FACTOR;
	private final int mOverlayColor = DEFAULT_OVERLAY_COLOR;

	private Bitmap mBitmapToBlur;
	private Bitmap mBlurredBitmap;
	private Canvas mBlurringCanvas;
	private boolean mBlurReady;
	private boolean mIsRendering;
	private View mDecorView;
	private boolean mDifferentRoot;

	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect mRectSrc = new Rect();
	private final Rect mRectDst = new Rect();
	private final int[] mDecorLocation = new int[2];
	private final int[] mLocation = new int[2];

	private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
		@Override
		public boolean onPreDraw() {
			if (isShown() && mDecorView != null && prepare()) {
				captureAndBlur();
				if (mDifferentRoot) {
					// The source window redraws without this view's window; ask for our own frame.
					invalidate();
				}
			}
			return true;
		}
	};

	public RealtimeBlurView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBlurRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BLUR_RADIUS_DP,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Sizes the buffers to this view's size divided by the downsample factor and prepares the blur
	 * for them. Returns false when there is nothing to blur or the blur is unavailable.
	 */
	private boolean prepare() {
		int width = getWidth();
		int height = getHeight();
		if (width == 0 || height == 0) {
			return false;
		}
		float radius = mBlurRadius / mDownsampleFactor;
		float downsample = mDownsampleFactor;
		if (radius > MAX_BLUR_RADIUS) {
			downsample = downsample * radius / MAX_BLUR_RADIUS;
			radius = MAX_BLUR_RADIUS;
		}
		int scaledWidth = Math.max(1, (int) (width / downsample));
		int scaledHeight = Math.max(1, (int) (height / downsample));

		if (mBitmapToBlur == null || mBitmapToBlur.getWidth() != scaledWidth
				|| mBitmapToBlur.getHeight() != scaledHeight) {
			releaseBitmaps();
			mBitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
			mBlurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
			mBlurringCanvas = new Canvas(mBitmapToBlur);
			mBlurReady = mBlurImpl.prepare(getContext(), mBitmapToBlur, radius);
		}
		return mBlurReady;
	}

	/** Draws the content behind this view into the small bitmap and blurs it. */
	private void captureAndBlur() {
		mDecorView.getLocationOnScreen(mDecorLocation);
		getLocationOnScreen(mLocation);
		int x = mLocation[0] - mDecorLocation[0];
		int y = mLocation[1] - mDecorLocation[1];

		mBitmapToBlur.eraseColor(mOverlayColor & 0x00FFFFFF);
		int saveCount = mBlurringCanvas.save();
		mIsRendering = true;
		try {
			mBlurringCanvas.scale(1f * mBitmapToBlur.getWidth() / getWidth(),
					1f * mBitmapToBlur.getHeight() / getHeight());
			mBlurringCanvas.translate(-x, -y);
			mDecorView.draw(mBlurringCanvas);
		} finally {
			mIsRendering = false;
			mBlurringCanvas.restoreToCount(saveCount);
		}
		mBlurImpl.blur(mBitmapToBlur, mBlurredBitmap);
	}

	@Override
	public void draw(Canvas canvas) {
		// While the window is drawn into the blur buffer, this view draws nothing, so it does not
		// blur itself.
		if (mIsRendering) {
			return;
		}
		super.draw(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mRectDst.set(0, 0, getWidth(), getHeight());
		if (mBlurReady && mBlurredBitmap != null) {
			mRectSrc.set(0, 0, mBlurredBitmap.getWidth(), mBlurredBitmap.getHeight());
			canvas.drawBitmap(mBlurredBitmap, mRectSrc, mRectDst, mPaint);
		}
		mPaint.setColor(mOverlayColor);
		canvas.drawRect(mRectDst, mPaint);
		mPaint.setColor(Color.BLACK);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Activity activity = findActivity(getContext());
		mDecorView = activity != null ? activity.getWindow().getDecorView() : getRootView();
		mDecorView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
		mDifferentRoot = mDecorView.getRootView() != getRootView();
		if (mDifferentRoot) {
			mDecorView.postInvalidate();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mDecorView != null) {
			mDecorView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
			mDecorView = null;
		}
		releaseBitmaps();
		super.onDetachedFromWindow();
	}

	private void releaseBitmaps() {
		mBlurImpl.release();
		mBlurReady = false;
		if (mBitmapToBlur != null) {
			mBitmapToBlur.recycle();
			mBitmapToBlur = null;
		}
		if (mBlurredBitmap != null) {
			mBlurredBitmap.recycle();
			mBlurredBitmap = null;
		}
		mBlurringCanvas = null;
	}

	private static Activity findActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}
}
