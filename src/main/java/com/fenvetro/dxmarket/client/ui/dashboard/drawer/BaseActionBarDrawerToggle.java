/*
 * Drawer toggle that animates the home icon between the menu and arrow shapes and tells the
 * application when drawer movement counts as heavy UI work. Drawer slides pass a fixed offset of
 * zero to the base toggle, so the icon stays put while the drawer moves, and only animateHomeIcon
 * changes its shape through the base slide handler. A positive slide offset sets the heavy UI
 * flag, and an open, a close, a zero offset or an activity stop clears it.
 */
package com.fenvetro.dxmarket.client.ui.dashboard.drawer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.misc.SimpleAnimatorListener;
import com.fenvetro.dxmarket.library.R;

public class BaseActionBarDrawerToggle extends ActionBarDrawerToggle {

    protected static final float ARROW_POSITION = 1.0f;
    protected static final float MENU_POSITION = 0.0f;

    protected static final long HOME_ANIMATION_DURATION = 250;

    protected final Context context;
    protected final DrawerLayout drawerLayout;

    public BaseActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this(activity, drawerLayout, null);
    }

    public BaseActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.drawer_hint_open, R.string.drawer_hint_close);
        this.context = activity;
        this.drawerLayout = drawerLayout;
    }

    /**
     * Feeds the animated value into the base class slide handler directly, bypassing this class's
     * override, which would pin the offset to zero.
     */
    private void updateHomeIcon(ValueAnimator animation) {
        float slideOffset = (Float) animation.getAnimatedValue();
        super.onDrawerSlide(drawerLayout, slideOffset);
    }

    public void animateHomeIcon(final boolean isArrow) {
        // Skips when the icon already has the requested shape: asking for the arrow while the
        // indicator is off, or for the menu while it is on, returns here.
        if (isDrawerIndicatorEnabled() != isArrow) {
            return;
        }
        ValueAnimator homeIconAnimator = ValueAnimator.ofFloat(
                isArrow ? MENU_POSITION : ARROW_POSITION, isArrow ? ARROW_POSITION : MENU_POSITION);
        homeIconAnimator.addUpdateListener(BaseActionBarDrawerToggle.this::updateHomeIcon);
        homeIconAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isArrow) {
                    //restore toggle visibility
                    BaseActionBarDrawerToggle.super.setDrawerIndicatorEnabled(true);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the indicator is left on for the menu and off for the arrow, which is
                // the state the early return checks.
                BaseActionBarDrawerToggle.super.setDrawerIndicatorEnabled(!isArrow);
                syncState();
            }
        });
        homeIconAnimator.setInterpolator(new DecelerateInterpolator(3));
        homeIconAnimator.setDuration(HOME_ANIMATION_DURATION);
        homeIconAnimator.start();
    }

    // heavy UI mask used while the drawer is moving
    private static final long FAKE_NAVIGATION_MASK = 64L;

    public void onActivityStop() {
        DXMarketApplication.stopHeavyUI(FAKE_NAVIGATION_MASK);
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        DXMarketApplication.stopHeavyUI(FAKE_NAVIGATION_MASK);
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        DXMarketApplication.stopHeavyUI(FAKE_NAVIGATION_MASK);
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        // Passing zero instead of slideOffset keeps the icon in the menu shape while the drawer is
        // dragged.
        super.onDrawerSlide(view, 0);
        if (slideOffset > 0) {
            DXMarketApplication.startHeavyUI(FAKE_NAVIGATION_MASK);
        } else {
            DXMarketApplication.stopHeavyUI(FAKE_NAVIGATION_MASK);
        }
    }
}
