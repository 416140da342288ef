package com.fenvetro.dxmarket.client.android;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that maintains a header pinned at the top of the list. The
 * pinned header can be pushed up and faded as needed.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Full opacity, the upper end of the alpha range passed to configurePinnedHeader.
     */
    private static final int MAX_ALPHA = 255;

    /**
     * Adapter interface.  The list adapter must implement this interface.
     */
    public interface PinnedHeaderAdapter {

        /**
         * Pinned header state: don't show the header.
         */
        int PINNED_HEADER_GONE = 0;

        /**
         * Pinned header state: show the header at the top of the list.
         */
        int PINNED_HEADER_VISIBLE = 1;

        /**
         * Pinned header state: show the header.  If the header extends beyond
         * the bottom of the first shown element, push it up.
         */
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * Classifies the specified position as VISIBLE, PUSHED_UP or GONE.
         */
        int getPinnedHeaderState(int position);

        /**
         * Configures the pinned header view to match the first visible list item.
         *
         * @param header header view.
         * @param position first visible list item position.
         * @param alpha fading of the header view, between 0 and 255.
         */
        void configurePinnedHeader(View header, int position, int alpha);

        /**
         * When false, the header is hidden whatever the position state.
         */
        boolean isShowHeaders();
    }

    public interface PinnedHeaderStateCallback {

        /**
         *
         * @param shift offset between top of the header view and top of ListView
         */
        void shift(int shift);

        /**
         * Stores reference to pinned header view
         */
        void setPinnedHeaderView(View pinnedHeaderView);
    }

    private View mHeaderView;
    private PinnedHeaderStateCallback mCallback;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * If a header view is already set, it is passed to the callback at once. The callback must be
     * non-null in that case.
     */
    public void setPinnedHeaderStateCallback(PinnedHeaderStateCallback callback) {
        this.mCallback = callback;
        if (mHeaderView != null) {
            callback.setPinnedHeaderView(mHeaderView);
        }
    }

    /**
     * Set header view that will be pinned at the top of the list as the list scrolls.
     * @param headerView header view
     */
    public void setPinnedHeaderView(View headerView) {
        // This only stores the view. The callback receives it only when the view is set before
        // setPinnedHeaderStateCallback.
        mHeaderView = headerView;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every data change re-evaluates the header for the current first visible item. The
        // adapter must be non-null, and each call registers another observer.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                configureHeaderView(getFirstVisiblePosition());
            }
        });

        super.setAdapter(adapter);
    }

    /**
     * Adjusts the pinned header view position and alpha for the given first visible item.
     *
     * @param firstVisibleItem first visible list item position
     */
    public void configureHeaderView(int firstVisibleItem) {
        if (mHeaderView == null) {
            return;
        }

        // The adapter must implement PinnedHeaderAdapter, or this cast throws.
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) getAdapter();
        if (!adapter.isShowHeaders()) {
            mHeaderView.setVisibility(View.GONE);
            return;
        }

        int state = adapter.getPinnedHeaderState(firstVisibleItem);

        int shift = 0;
        int alpha = MAX_ALPHA;
        switch (state) {
            case PinnedHeaderAdapter.PINNED_HEADER_GONE:
                mHeaderView.setVisibility(View.GONE);
                return;

            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                // The header slides up by its overlap past the bottom of the first child and fades
                // in proportion. Example: headerHeight 100 and bottom 40 give shift -60 and alpha
                // 255*40/100 = 102.
                View firstView = getChildAt(0);
                if (firstView != null) {
                    int bottom = firstView.getBottom();
                    int headerHeight = mHeaderView.getHeight();
                    if (bottom < headerHeight) {
                        shift = bottom - headerHeight;
                        alpha = MAX_ALPHA * (headerHeight + shift) / headerHeight;
                    }
                }
                break;

            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                break;

            // Unknown states leave the header untouched.
            default:
                return;
        }

        // Only VISIBLE and PUSHED_UP reach here. VISIBLE always uses shift 0 and full alpha.
        adapter.configurePinnedHeader(mHeaderView, firstVisibleItem, alpha);
        if (mCallback != null) {
            mCallback.shift(shift);
        }
        mHeaderView.setVisibility(VISIBLE);
    }
}
