/*
 * Turns touch events on a RecyclerView into row taps. The gesture detector decides whether a touch
 * sequence is a single tap, and on the up event of a tap the row under the finger is resolved to
 * its holder and adapter position and handed to the callback. The listener only watches events and
 * never takes them from the list.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of a RecyclerView with the row's holder and adapter position. Scrolls and
 * long presses are not taps.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Because onSingleTapUp returns true, the detector's onTouchEvent reports true only for
        // the up event that completes a tap.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Only events that land over a row reach the detector; a touch that starts in a gap
        // between rows is never offered to it.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = view.getChildViewHolder(child);
            int position = holder.getBindingAdapterPosition();
            // A row that is being removed or is not yet bound reports NO_POSITION, and its tap is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder, position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
