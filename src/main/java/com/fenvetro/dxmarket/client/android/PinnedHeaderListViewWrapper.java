/*
 * A FrameLayout that draws the pinned header of its PinnedHeaderListView above the list. The first
 * child added is cast to PinnedHeaderListView and gets this wrapper as its callback. If the list
 * already has a header view set, the list passes it back, and the wrapper adds it as a top-aligned
 * child. The list then reports each vertical shift, which the wrapper applies as an offset and
 * re-applies after every layout.
 */
package com.fenvetro.dxmarket.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PinnedHeaderListViewWrapper extends FrameLayout implements PinnedHeaderListView.PinnedHeaderStateCallback {

    /**
     * Offset currently applied to the header; it is zero or negative, because the list passes
     * bottom minus header height only when that value is negative.
     */
    private int mShift = 0;
    private View mHeaderView;
    private PinnedHeaderListView mListView;

    public PinnedHeaderListViewWrapper(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderListViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderListViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only the first child is taken as the list; later children, including the header
                // added by setPinnedHeaderView, are skipped because mListView is then set.
                if (mListView == null) {
                    mListView = (PinnedHeaderListView) child;
                    mListView.setPinnedHeaderStateCallback(PinnedHeaderListViewWrapper.this);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super.onLayout puts the header back at the top, so the stored shift must be applied
        // again; a header must already be set by the time layout runs.
        mHeaderView.offsetTopAndBottom(mShift);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPinnedHeaderView(View pinnedHeaderView) {
        mHeaderView = pinnedHeaderView;
        // Added after the list, so the FrameLayout draws the header on top of it.
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        // Sets the header's initial content, visibility and shift to match the current first
        // visible item.
        mListView.configureHeaderView(mListView.getFirstVisiblePosition());
    }

    @Override
    public void shift(int shift) {
        // Moves by the difference only, because offsets add up: going from -10 to -25 moves the
        // header by -15.
        mHeaderView.offsetTopAndBottom(shift - mShift);
        mShift = shift;
    }
}
