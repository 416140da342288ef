/*
 * Wraps a platform GestureDetector as a touch listener, adding a timed long press and a two-finger
 * horizontal pinch scale. Each event goes through a switch on the masked action. A down arms a
 * delayed message, and movement past the touch slop or a pinch disarms it. Up or cancel resets the
 * shared state through cleanup. Events the switch does not claim go to the wrapped detector, whose
 * own long press is switched off.
 */
package com.fenvetro.dxmarket.client.ui.misc.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class ExtendedGestureDetector implements View.OnTouchListener {

    public interface ExtendedGestureListener {

        /**
         * Пальцы были оторваны от экрана
         */
        void onFingersUp();

        /**
         * Начат жест долгого нажатия
         */
        void onBeginLongPress(MotionEvent event);

        /**
         * Жест масштабирования
         */
        boolean onScale(float scaleFactor, float focusX);
    }

    private static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Minimum spacing, in raw pixels, between two pointers for a pinch to start or for a move to
     * yield a scale step.
     */
    private final static float DISTANCE_THRESHOLD = 5;

    private static final int LONG_PRESS = 1;

    private final ExtendedGestureListener listener;

    private final GestureDetector gestureDetector;

    private MotionEvent mCurrentDownEvent;
    private boolean mInLongPress;

    private boolean scaleGestureInProgress = false;
    /**
     * Set when a finger lifts mid-pinch, so the remaining moves stay claimed until up or cancel.
     */
    private boolean scaleGestureFinished = false;
    private float oldDist = 0;

    private final int mTouchSlop;

    public ExtendedGestureDetector(Context context,
                                   ExtendedGestureListener listener,
                                   GestureDetector gestureDetector) {
        this.listener = listener;
        this.gestureDetector = gestureDetector;
        // Keeps the wrapped detector from firing its own long press alongside the one timed here.
        gestureDetector.setIsLongpressEnabled(false);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }

    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case LONG_PRESS:
                    if (mCurrentDownEvent != null) {
                        enterLongPress();
                        listener.onBeginLongPress(mCurrentDownEvent);
                    }
                    break;
            }
        }
    };

    private void enterLongPress() {
        mInLongPress = true;
    }

    /**
     * Cancels the pending long press and clears pinch state. Returns true only if a pinch ended by
     * a finger lift, letting the closing up or cancel be claimed.
     */
    private boolean cleanup(){
        if(mInLongPress)
            mCurrentDownEvent.recycle();

        mInLongPress = false;
        mCurrentDownEvent = null;
        mHandler.removeMessages(LONG_PRESS);

        scaleGestureInProgress = false;
        if(scaleGestureFinished) {
            scaleGestureFinished = false;
            return true;
        }
        else
            return false;
    }

    /**
     * Midpoint of the first two pointers, e.g. x 100 and 300 give 200; with one pointer, its own
     * x.
     */
    private float focusX(MotionEvent event) {
        if(event.getPointerCount() < 2){
            return event.getX();
        }

        float x = event.getX(0);
        float x2 = event.getX(1);
        return (x + x2)/2;
    }

    /**
     * Distance between the first two pointers, e.g. offsets 30 and 40 give 50. Returns zero with
     * fewer than two, which stays below the threshold.
     */
    private float spacing(MotionEvent event) {
        if(event.getPointerCount() < 2){
            return 0;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;


        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                cleanup();
                mInLongPress = false;

                mCurrentDownEvent = MotionEvent.obtain(event);
                mHandler.removeMessages(LONG_PRESS);
                // Fires after the tap timeout plus the long-press timeout, counted from the down
                // time rather than from now.
                mHandler.sendEmptyMessageAtTime(LONG_PRESS, event.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
                break;

            case MotionEvent.ACTION_UP:
                handled = cleanup();
                listener.onFingersUp();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the pinch but marks it finished, so the other finger's
                // moves are swallowed instead of scrolling.
                if (scaleGestureInProgress) {
                    scaleGestureInProgress = false;
                    scaleGestureFinished = true;
                    handled = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                handled = cleanup();
                listener.onFingersUp();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Parents may not intercept once a second finger lands, so a scrolling container
                // cannot take the pinch.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // During a long press, a second finger neither starts a pinch nor reaches the move
                // handling.
                if(mInLongPress) break;

                oldDist = spacing(event);
                if (oldDist > DISTANCE_THRESHOLD) {
                    mHandler.removeMessages(LONG_PRESS);
                    scaleGestureInProgress = true;
                    scaleGestureFinished = false;
                    handled = true;
                    break;
                }
                // масштабирование не начато - обрабатываем как перемещение

            case MotionEvent.ACTION_MOVE:
                // Displacement is measured from the first down point. Beyond the touch slop, the
                // long press is cancelled.
                if (mCurrentDownEvent != null) {
                    final float scrollX = mCurrentDownEvent.getX() - event.getX();
                    final float scrollY = mCurrentDownEvent.getY() - event.getY();

                    if (Math.sqrt(scrollX * scrollX + scrollY * scrollY) > mTouchSlop) {
                        mHandler.removeMessages(LONG_PRESS);
                    }

                    // A mostly horizontal drag claims the gesture from the parent.
                    if(Math.abs(scrollX) > Math.abs(scrollY) ){
                        ViewParent p = v.getParent();
                        if(p != null)
                            p.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (mInLongPress) break;

                if (scaleGestureInProgress) {
                    final float dist = spacing(event);

                    if (dist > DISTANCE_THRESHOLD) {
                        // The factor is relative to the last accepted spacing, e.g. 150 after 100
                        // gives 1.5. oldDist advances only when the listener accepts, so rejected
                        // steps add into the next factor.
                        float scaleFactor = dist / oldDist;
                        if (listener.onScale(scaleFactor, focusX(event))) {
                            oldDist = dist;
                        }
                    }
                    handled = true;
                    break;
                }

                if(scaleGestureFinished) {
                    handled = true;
                    break;
                }

                break;

            default:
                // Other actions are claimed only after a pinch has finished.
                handled = scaleGestureFinished;
                break;
        }

        // The wrapped detector sees only events not already claimed here.
        return handled || gestureDetector.onTouchEvent(event);
    }
}
