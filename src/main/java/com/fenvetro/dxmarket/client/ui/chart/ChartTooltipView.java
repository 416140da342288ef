/*
 * Shows a tooltip layout stretched over a ConstraintLayout parent, fades and removes it on a
 * touch-down once its bottom edge is on screen, and tells a listener when the tooltip is or
 * scrolls into that position. One touch listener sits on both the parent and the tooltip layout;
 * show adds the layout, and dismiss removes it and detaches the parent's touch listener and the
 * scroll listener. A scroll listener on the controller view rechecks visibility on each scroll
 * until the check passes, then is removed.
 */
package com.fenvetro.dxmarket.client.ui.chart;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenvetro.dxmarket.client.ui.misc.SimpleAnimatorListener;
import com.fenvetro.dxmarket.library.R;

public class ChartTooltipView implements Tooltip {
	private final ConstraintLayout parent;
	private final int screenHeight;
	private OnBecomeVisibleListener onBecomeVisibleListener;
	private View tooltipLayout;
	private View tooltip;
	private final View controllerView;
	private ViewTreeObserver.OnScrollChangedListener scrollListener = null;
	private final View.OnTouchListener dismissTouchListener = this::handleTouchDismiss;

	public ChartTooltipView(
			final View controllerView,
			final ConstraintLayout parent,
			final int screenHeight) {
		this.parent = parent;
		this.screenHeight = screenHeight;
		this.controllerView = controllerView;
		this.parent.setOnTouchListener(dismissTouchListener);
	}

	@Override
	public void show() {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		tooltipLayout = inflater.inflate(R.layout.tooltip, parent, false);
		tooltip = tooltipLayout.findViewById(R.id.tooltip);
		tooltipLayout.setOnTouchListener(dismissTouchListener);
		parent.addView(tooltipLayout);

		final ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(parent);
		// Cloning first keeps the constraints of the parent's existing children; the tooltip
		// layout is then pinned to all four parent edges.
		constraintSet.connect(R.id.tooltip_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
		constraintSet.connect(R.id.tooltip_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
		constraintSet.connect(R.id.tooltip_layout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
		constraintSet.connect(R.id.tooltip_layout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
		constraintSet.applyTo(parent);
	}

	@Override
	public boolean isShowing() {
		// True from show until dismiss clears the layout reference.
		return tooltipLayout != null;
	}

	@Override
	public void dismiss() {
		// The null check makes a repeated dismiss, such as one at the end of the fade, do nothing.
		if (tooltipLayout != null) {
			tooltipLayout.clearAnimation();
			parent.removeView(tooltipLayout);
			parent.setOnTouchListener(null);
			controllerView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
			tooltipLayout = null;
		}
	}

	@Override
	public void setOnBecomeVisibleListener(final OnBecomeVisibleListener listener) {
		this.onBecomeVisibleListener = listener;
		updateScrollListener(new ChartVisibilityListener(this));
		checkVisibility();
	}

	private boolean handleTouchDismiss(final View view, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Only a tooltip that passes the visibility check is faded to zero alpha over 300 ms
			// and then dismissed.
			if (tooltipLayout != null && tooltip != null && viewIsVisibleToUser(tooltip)) {
				tooltipLayout.animate()
						.alpha(0f).setDuration(300)
						.setListener(new SimpleAnimatorListener() {
							@Override
							public void onAnimationEnd(final Animator animation) {
								dismiss();
							}
						});
				view.performClick();
			}
		}
		// Returning false leaves the touch unconsumed, so the touched view still handles it
		// normally.
		return false;
	}

	private void checkVisibility() {
		if (tooltipLayout != null && tooltip != null && viewIsVisibleToUser(tooltip)) {
			onBecomeVisibleListener.onBecomeVisible();
			// Removing the scroll listener after notifying makes the callback fire once per
			// registration.
			controllerView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
		}
	}


	private void updateScrollListener(final ViewTreeObserver.OnScrollChangedListener listener) {
		// The previous listener is removed first, so repeated registration does not stack scroll
		// listeners.
		controllerView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
		scrollListener = listener;
		controllerView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
	}

	private boolean viewIsVisibleToUser(final View view) {
		final int[] location = new int[2];
		view.getLocationInWindow(location);
		// Visible means the bottom edge lies above screenHeight: with screenHeight 1920, top 1700
		// and height 300, 2000 is not below 1920, so the tooltip counts as not visible.
		return screenHeight > location[1] + view.getHeight();
	}

	private static class ChartVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
		private final ChartTooltipView tooltipView;

		private ChartVisibilityListener(final ChartTooltipView tooltipView) {
			this.tooltipView = tooltipView;
		}

		@Override
		public void onScrollChanged() {
			tooltipView.checkVisibility();
		}
	}
}
