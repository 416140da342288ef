/*
 * Routes touches on the walkthrough overlay to the highlighted anchor views under them. For each
 * anchor, onTouch tries the anchor view and, when that returns false, its children depth first,
 * stopping at the first view that takes the event. A down on a clickable view is forwarded only if
 * more than TAP_TIMEOUT ms have passed since the last forwarded down, and the matching up runs the
 * anchor's action. onTouch always returns true, so views behind the overlay never receive the
 * touch.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.fenvetro.dxmarket.client.util.UIUtils
import com.google.android.exoplayer2.util.Log

class OverlayTouchListener(
        private val anchors: List<Anchor>?,
) : View.OnTouchListener {

    private var lastMotionEventDownTime : Long = 0
    private var lastMotionEventUpTime : Long = 0
    /**
     * Anchor whose view accepted the last forwarded down. An up counts as a finished tap only for
     * this anchor, and it is cleared once the action runs.
     */
    private var touchedAnchor: Anchor? = null

    companion object {
        private const val TAP_TIMEOUT = 444
    }

    private fun checkHit(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]

        // The view's bounds are taken in window coordinates and tested against the event's own x
        // and y.
        val rect = Rect(x, y, x + view.width, y + view.height)
        return rect.contains(event.x.toInt(), event.y.toInt())
    }

    private fun isPressedGestureStarted(event: MotionEvent, view: View) =
            event.actionMasked == MotionEvent.ACTION_DOWN && view.isClickable

    private fun isPressedGestureFinished(event: MotionEvent, view: View, anchor: Anchor) =
            touchedAnchor == anchor && view.isClickable && event.actionMasked == MotionEvent.ACTION_UP

    private fun dispatchTouchEvent(event: MotionEvent, anchor: Anchor, view: View): Boolean {
        val tag = "OverlayTouchListener"
        Log.d(tag, MotionEvent.actionToString(event.action) + ": " + view.javaClass.simpleName + " id: " + with(UIUtils) { view.idName })
        if (!checkHit(view, event)) {
            // When an up for the pressed anchor lands outside the view, the view gets a cancel
            // instead, so it leaves its pressed state without a click.
            if (isPressedGestureFinished(event, view, anchor))
                dispatchCancel(event, view)
            return false
        }

        if (isPressedGestureStarted(event, view)) {
            Log.d(tag, "isPressedGestureStarted")
            val eventTime = System.currentTimeMillis()
            if (eventTime - lastMotionEventDownTime > TAP_TIMEOUT) {
                lastMotionEventDownTime = eventTime
                val result = view.dispatchTouchEvent(event)
                touchedAnchor = anchor
                return result
            } else
                return false
        } else if (isPressedGestureFinished(event, view, anchor)) {
            Log.d(tag, "isPressedGestureFinished")
            val eventTime = System.currentTimeMillis()
            // A second up within TAP_TIMEOUT ms sends a cancel instead of running the action
            // again.
            if (eventTime - lastMotionEventUpTime > TAP_TIMEOUT) {
                lastMotionEventUpTime = eventTime
                anchor.action.invoke()
                touchedAnchor = null
                return view.dispatchTouchEvent(event)
            } else
                dispatchCancel(event, view)
        }

        return false
    }

    private fun dispatchCancel(event: MotionEvent, view: View) {
        val cancel = MotionEvent.obtain(event)
        cancel.action = MotionEvent.ACTION_CANCEL
        view.dispatchTouchEvent(cancel)
        cancel.recycle()
    }

    private fun processTouchEvent(event: MotionEvent, anchor: Anchor, view: View): Boolean {
        var result = dispatchTouchEvent(event, anchor, view)
        if (!result && view is ViewGroup) {
            result = view.children.any { processTouchEvent(event, anchor, it) }
        }
        return result
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        anchors?.firstOrNull { processTouchEvent(event, it, it.view) }
        return true
    }
}
