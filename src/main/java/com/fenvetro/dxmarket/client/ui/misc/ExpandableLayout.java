/*
 * A LinearLayout that shows or hides one child by animating its height (vertical orientation) or
 * its width (horizontal) between zero and its measured size. onFinishInflate picks the target
 * child, either by the expand_view_id resource or by index (default 1), collapses it at once
 * outside the layout editor, and passes the first child and the target to the listener's onInit.
 * expand and collapse feed start and end sizes into animate, whose ValueAnimator writes each
 * frame's value into the target's layout params. The isExpanding field tracks the running
 * direction so that repeated or opposite requests never start a second animator.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.library.R;

public class ExpandableLayout extends LinearLayout {
	private static final int DEFAULT_DURATION = 300;
	/**
	 * A single shared instance, used whenever no listener is set or setListener receives null; it
	 * keeps no state.
	 */
	private static final ExpandableListener DEFAULT_LISTENER = new DefaultExpandableListener();
	/**
	 * Gives neither a click toggle nor callbacks, for callers that drive expand and collapse
	 * themselves.
	 */
	public static final ExpandableListener EMPTY_LISTENER = new ExpandableListener() {
		@Override
		public void cleanUp(ExpandableLayout layout, View container, View content) {
		}
		@Override
		public void onInit(ExpandableLayout layout, View container, View content) {
		}

		@Override
		public void afterAnimation(View container, View content, boolean isExpanding) {
		}
	};
	/**
	 * The latest animator, kept so that a later request can tell whether it is still running and
	 * reverse it.
	 */
	private ValueAnimator animator;
	// Default to 300ms.
	private int duration;
	private View expandableView;
	/**
	 * Stays -1 when expand_view_id is unset, which switches the lookup to expandableIndex.
	 */
	private final int resourceId;
	private int expandableIndex = 1;
	private ExpandableListener listener = DEFAULT_LISTENER;

	/**
	 * True while expanding, false while collapsing, and null when no animation is running.
	 */
	private Boolean isExpanding = null;

	private View firstChild;

	public ExpandableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.ExpandableLayout, 0, 0);
		try {
			duration = a.getInt(R.styleable.ExpandableLayout_expand_animation_duration_ms,
					DEFAULT_DURATION);
			resourceId = a.getResourceId(R.styleable.ExpandableLayout_expand_view_id, -1);
			expandableIndex = a.getInt(R.styleable.ExpandableLayout_expand_view_index,
					expandableIndex);
		} finally {
			a.recycle();
		}
	}

	private void animate(final int start, final int end, final int duration) {
		final boolean isGoingToExpand = end > start;

		// A request in the same direction as the running animation is ignored, so a second expand
		// while expanding changes nothing.
		if ((isExpanding != null) && (isExpanding == isGoingToExpand) && (animator != null) &&
				animator.isRunning()) {
			return;
		}
		else if ((animator != null) && animator.isRunning()) {
			animator.reverse();
			return;
		}

		animator = ValueAnimator.ofInt(start, end);
		animator.addUpdateListener(ExpandableLayout.this::onAnimationUpdate);
		animator.addListener(new Animator.AnimatorListener() {
			// Set by the two-argument onAnimationEnd so that the one-argument version can tell
			// whether the animation finished after reverse().
			private boolean isReverse;

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation, boolean isReverse) {
				this.isReverse = isReverse;
				onAnimationEnd(animation);
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// XOR flips the planned direction when the animator ran reversed. An expand from 0
				// to 300 that was reversed ends collapsed, so the result is false.
				final boolean isExpanding = isReverse^(end > start);
				listener.afterAnimation(firstChild, expandableView, isExpanding);
				final ViewGroup.LayoutParams params = expandableView.getLayoutParams();

				// Only an expanded target switches to WRAP_CONTENT so it can follow its content. A
				// collapsed target keeps the last animated value, 0, which isExpanded reads as
				// collapsed.
				if(isExpanding && (getOrientation() == LinearLayout.VERTICAL))
					params.height = LayoutParams.WRAP_CONTENT;
				else if (isExpanding)
					params.width = LayoutParams.WRAP_CONTENT;

				expandableView.setLayoutParams(params);

				// Resetting to null lets the next request build a fresh animator instead of being
				// ignored.
				clearExpandingState();
			}
		});
		// Set before start so that a same-direction call during the run hits the early return
		// above.
		this.isExpanding = isGoingToExpand;
		animator.setDuration(duration);
		animator.start();
	}

	private void clearExpandingState() {
		isExpanding = null;
	}

	/**
	 * Runs once per frame. The animated int becomes the target's height or width in pixels, and
	 * setLayoutParams asks for a new layout.
	 */
	private void onAnimationUpdate(ValueAnimator valueAnimator) {
		final int value = (Integer) valueAnimator.getAnimatedValue();
		final ViewGroup.LayoutParams layoutParams = expandableView.getLayoutParams();
		if(getOrientation() == LinearLayout.VERTICAL)
			layoutParams.height = value;
		else
			layoutParams.width = value;
		expandableView.setLayoutParams(layoutParams);
	}

	public void collapse() {
		collapse(duration);
	}

	public void expand() {
		expand(duration);
	}

	/**
	 * Neither the animator nor isExpanding is touched, and the listener gets no afterAnimation
	 * call.
	 */
	public void forceCollapse() {
		// Set height/width = 0 immediately.
		final ViewGroup.LayoutParams params = expandableView.getLayoutParams();

		if(getOrientation() == LinearLayout.VERTICAL)
			params.height = 0;
		else
			params.width = 0;

		expandableView.setLayoutParams(params);
	}

	public void forceExpand() {
		// Set height/width = WRAP_CONTENT immediately.
		final ViewGroup.LayoutParams params = expandableView.getLayoutParams();

		if(getOrientation() == LinearLayout.VERTICAL)
			params.height = LayoutParams.WRAP_CONTENT;
		else
			params.width = LayoutParams.WRAP_CONTENT;

		expandableView.setLayoutParams(params);
	}

	public void forceToggle(boolean toggleTo) {
		if(toggleTo)
			forceExpand();
		else
			forceCollapse();
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Checks the current height or width, not visibility.
	 */
	public boolean isExpanded() {
		// Any nonzero size counts as expanded, including WRAP_CONTENT (-2) and values
		// mid-animation, so toggleSize collapses a target that is still opening.
		final ViewGroup.LayoutParams params = expandableView.getLayoutParams();
		if(getOrientation() == LinearLayout.VERTICAL)
			return params.height != 0;
		return params.width != 0;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// Without a resource id the index must name an existing child; index 1 needs at least two
		// children.
		if(resourceId < 0 && expandableIndex >= getChildCount())
			throw new RuntimeException("Expandable index must be <= childCount");

		if(resourceId >= 0)
			expandableView = findViewById(resourceId);
		else
			expandableView = getChildAt(expandableIndex);

		// The first child becomes the container passed to every listener call, usually the tap
		// target.
		firstChild = getChildAt(0);

		// In the layout editor the target keeps its declared size so it can be previewed.
		if(!isInEditMode()) {
			// Start collapsed.
			forceCollapse();
		}

		// firstChild and expandableView stay null until this point, and setListener passes both to
		// the old and new listeners.
		listener.onInit(this, firstChild, expandableView);
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setListener(ExpandableListener listener) {
		// The old listener is cleaned up before the new one is initialised, so the default click
		// handler is removed before a replacement is installed.
		this.listener.cleanUp(this, firstChild, expandableView);
		this.listener = listener==null?DEFAULT_LISTENER:listener;
		this.listener.onInit(this, firstChild, expandableView);
	}

	/**
	 * Decides from the current layout size, not from whether an animation is running.
	 */
	public void toggleSize() {
		if(isExpanded())
			collapse();
		else
			expand();
	}

	public void collapse(int duration) {
		// Starts from the size measured in the last layout pass.
		if(getOrientation() == LinearLayout.VERTICAL)
			animate(expandableView.getMeasuredHeight(), 0, duration);
		else
			animate(expandableView.getMeasuredWidth(), 0, duration);
	}

	public void expand(int duration) {
		// The target is measured here first, because a collapsed target's measured size can be 0.
		// The cross axis is fixed to this layout's own size and the animated axis is left
		// unbounded. Example: a vertical layout 320 px wide measures the target at exactly 320 px
		// wide with free height, and a result of 180 animates 0 to 180.
		final int widthSpec;
		final int heightSpec;

		if(getOrientation() == LinearLayout.VERTICAL) {
			widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		else {
			widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);
		}

		expandableView.measure(widthSpec, heightSpec);

		// A newly built animator always starts at 0 rather than at the current size.
		if (getOrientation() == LinearLayout.VERTICAL)
			animate(0, expandableView.getMeasuredHeight(), duration);
		else
			animate(0, expandableView.getMeasuredWidth(), duration);
	}

	/**
	 * onInit runs after inflation or when a listener is set. cleanUp runs before the listener is
	 * replaced. afterAnimation reports the final direction when an animation ends.
	 */
	public interface ExpandableListener {
		void afterAnimation(View container, View content, boolean isExpanding);

		void cleanUp(ExpandableLayout layout, View container, View content);
		void onInit(ExpandableLayout layout, View container, View content);
	}
}
