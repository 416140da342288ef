/*
 * Drawer toggle that fades in an overlay image while the drawer slides. On the first positive
 * slide offset it asks the subclass to build bitmaps for the drawer layout's size, sets the
 * processed front bitmap as frontView's background and shows it at alpha 0. Later slides set its
 * alpha to the offset. A closed drawer or an offset of zero hides the back and front views and
 * flags the bitmaps for rebuilding on the next slide.
 */
package com.fenvetro.dxmarket.client.ui.dashboard.drawer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;

/**
 * Creates the overlay bitmaps and shows them in frontView
 * the first time the sliding begins.
 * Before this it keeps the frontView invisible.
 *
 * @see BaseActionBarDrawerToggle
 */

public abstract class OverlayActionBarDrawerToggle extends BaseActionBarDrawerToggle {
    protected final View backView;
    protected final View frontView;
    /**
     * Solid fill painted under each snapshot so transparent areas of the drawer layout show
     * details_background.
     */
    protected final ColorDrawable backgroundDrawable;

    protected Bitmap frontBitmap;
    /**
     * True until bitmaps are built for the current slide; it starts true and clearOverlayImage
     * sets it back to true.
     */
    protected boolean needToUpdateBitmaps;

    public OverlayActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, View backView, View frontView) {
        super(activity, drawerLayout);
        this.backView = backView;
        this.frontView = frontView;
        backgroundDrawable = new ColorDrawable(drawerLayout.getResources().getColor(R.color.details_background));
        needToUpdateBitmaps = true;
    }

    private void clearOverlayImage() {
        needToUpdateBitmaps = true;
        UIUtils.setVisible(backView, false);
        UIUtils.setVisible(frontView, false);
    }

    /**
     * Subclasses render their bitmaps at the given pixel size, usually through
     * updateBitmapFromView; createOverlayViews calls it before getProcessedFrontBitmap.
     */
    public abstract void updateBitmaps(int width, int height);

    public abstract Bitmap getProcessedFrontBitmap();

    private void createOverlayViews() {
        // The flag is cleared first so repeated onDrawerSlide calls during one slide build the
        // bitmaps once.
        needToUpdateBitmaps = false;
        updateBitmaps(drawerLayout.getWidth(), drawerLayout.getHeight());
        frontView.setBackground(new BitmapDrawable(context.getResources(), getProcessedFrontBitmap()));
        frontView.setAlpha(0);
        UIUtils.setVisible(frontView, true);
    }

    /**
     * Fills the whole bitmap with the background color, then draws the drawer layout scaled by
     * shrinkFactor; for example, 0.5 on a 1080×1920 layout fills a 540×960 bitmap exactly.
     */
    public void updateBitmapFromView(Bitmap bitmap, float shrinkFactor) {
        Canvas canvas = new Canvas(bitmap);
        backgroundDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        backgroundDrawable.draw(canvas);
        canvas.scale(shrinkFactor, shrinkFactor);
        drawerLayout.draw(canvas);
    }

    /**
     * Hides the overlay views once the drawer is closed.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        clearOverlayImage();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The base class is always given offset 0, while this class uses the real offset for the
        // overlay.
        super.onDrawerSlide(drawerView, 0);
        if (slideOffset > 0) {
            if (needToUpdateBitmaps) {
                createOverlayViews();
            }
            // Alpha follows the offset, so a drawer half open (0.5) shows the overlay at half
            // opacity.
            frontView.setAlpha(slideOffset);
        } else {
            clearOverlayImage();
        }
    }

}
