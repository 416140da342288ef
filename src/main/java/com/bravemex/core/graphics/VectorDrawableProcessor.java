/*
 * Replaces ImageView drawing on a ShimCanvas when the drawable is a VectorDrawable. The drawable
 * is rasterized once at its intrinsic size and passed to frameProcessor.encodeBitmap for a texture
 * id, and the id and size are cached per drawable. The cached texture is then drawn with the
 * view's padding, crop and image matrix. Other drawables go to OverrideProtectView.overrideOnDraw.
 * clearCache forces every drawable to be rasterized and encoded again.
 */
package com.bravemex.core.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.OverrideProtectView;
import android.widget.ImageView;

import java.util.WeakHashMap;

class VectorDrawableProcessor {
  public static class BitmapDetails {
    public int textureId;
    public int width;
    public int height;

    public BitmapDetails(int textureId, int width, int height) {
      this.textureId = textureId;
      this.width = width;
      this.height = height;
    }
  }

  /**
   * Weak keys let an entry disappear once its drawable is no longer referenced elsewhere.
   */
  private final WeakHashMap<VectorDrawable, BitmapDetails> detailsCache;
  private final FrameProcessor frameProcessor;

  public VectorDrawableProcessor(FrameProcessor frameProcessor) {
    detailsCache = new WeakHashMap<>();
    this.frameProcessor = frameProcessor;
  }

  /**
   * Bitmap.createBitmap rejects a zero or negative size, so a drawable without an intrinsic size
   * cannot be rasterized here.
   */
  private Bitmap renderToBitmap(VectorDrawable drawable) {
    Bitmap b =
        Bitmap.createBitmap(
            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(b);
    drawable.draw(canvas);
    return b;
  }

  public void draw(ImageView view, ShimCanvas shim) {
    Drawable drawable = view.getDrawable();
    if (drawable instanceof VectorDrawable) {
      VectorDrawable vector = (VectorDrawable) drawable;
      BitmapDetails details = detailsCache.get(vector);
      if (details != null) {
        drawBitmap(details, view, shim);
      } else {
        Bitmap bitmap = renderToBitmap(vector);
        int textureId = frameProcessor.encodeBitmap(bitmap);
        details = new BitmapDetails(textureId, bitmap.getWidth(), bitmap.getHeight());
        // A zero texture id is cached too, so a failed encode is not retried until clearCache, and
        // drawBitmap skips it.
        detailsCache.put(vector, details);
        drawBitmap(details, view, shim);
      }
    } else {
      OverrideProtectView.overrideOnDraw(shim, view);
    }
  }

  private void drawBitmap(BitmapDetails details, ImageView view, ShimCanvas shim) {
    // Zero means no usable texture, so nothing is drawn.
    if (details.textureId == 0) {
      return;
    }
    // With no matrix and no top or left padding, the bitmap is drawn at the canvas origin without
    // saving state.
    if (view.getImageMatrix() == null
        && view.getPaddingTop() == 0
        && view.getPaddingLeft() == 0) {
      shim.drawEncodedBitmap(details.textureId, details.width, details.height, view);
    } else {
      // restoreToCount with the recorded count undoes the clip, translate and concat together.
      int saveCount = shim.getSaveCount();
      shim.save();
      if (view.getCropToPadding()) {
        final int scrollX = view.getScrollX();
        final int scrollY = view.getScrollY();
        // Clips to the padded content box in scrolled coordinates, e.g. scroll 0, padding 8, width
        // 100 gives x from 8 to 92.
        shim.clipRect(
            scrollX + view.getPaddingLeft(),
            scrollY + view.getPaddingTop(),
            scrollX + view.getWidth() - view.getPaddingRight(),
            scrollY + view.getHeight() - view.getPaddingBottom());
      }

      // The translation comes first, so the image matrix acts relative to the padded origin.
      shim.translate(view.getPaddingLeft(), view.getPaddingTop());
      if (view.getImageMatrix() != null) {
        shim.concat(view.getImageMatrix());
      }

      shim.drawEncodedBitmap(details.textureId, details.width, details.height, view);
      shim.restoreToCount(saveCount);
    }
  }

  public void clearCache() {
    detailsCache.clear();
  }
}
