/*
 * Runs Spotlight tours in a plain Robolectric Activity, placing them into a FrameLayout container
 * and recording every spotlight and target listener call into events. Each target has its own
 * overlay view and an anchor at (50, 50): a 40 by 40 rounded rectangle wrapped in AddStroke with
 * 2f and red. The tests step through targets with next, start from an index and finish twice, and
 * draw the layer into a bitmap to read pixels. settle moves the main looper on by one second so
 * that work posted in the meantime runs.
 */
package com.fenvetro.spotlight

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fenvetro.spotlight.shape.AddStroke
import com.fenvetro.spotlight.shape.RoundedRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain application: no app start-up
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotlightTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * container and event list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    private val events = mutableListOf<String>()

    private fun target(name: String, overlay: View) = Target.Builder()
        .setOverlay(overlay)
        .addAnchor(50f, 50f, AddStroke(RoundedRectangle(40f, 40f, 4f), 2f, Color.RED))
        .setOnTargetListener(object : OnTargetListener {
            override fun onStarted(target: Int) {
                events += "$name started $target"
            }

            override fun onEnded() {
                events += "$name ended"
            }
        })
        .build()

    private fun spotlight(vararg targets: Target) = Spotlight.Builder(activity)
        .setTargets(targets.toList())
        .setDuration(100L)
        .setBackgroundColor(Color.BLACK)
        .setContainer(container)
        .setOnSpotlightListener(object : OnSpotlightListener {
            override fun onStarted() {
                events += "started"
            }

            override fun onEnded() {
                events += "ended"
            }
        })
        .build()

    /**
     * Idling for one second covers the 100 ms duration set in spotlight.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // A two-step tour: each target's overlay shows in turn, moving past the last step ends the
    // tour once and takes the overlay away.
    @Test
    fun tourShowsEachTargetThenEnds() {
        val first = View(activity)
        val second = View(activity)
        val spotlight = spotlight(target("a", first), target("b", second))

        spotlight.start()
        settle()
        assertTrue(first.isAttachedToWindow)
        // With animated = false the switch to the next target takes effect at once, which is why
        // the attach checks right after it need no settle.
        spotlight.next(animated = false)
        assertFalse(first.isAttachedToWindow)
        assertTrue(second.isAttachedToWindow)
        // The first next after the last target ends the tour. The second must not add another end
        // event, as the expected list shows.
        spotlight.next(animated = false)
        spotlight.next(animated = false)
        settle()

        assertEquals(listOf("started", "a started 0", "a ended", "b started 1", "b ended", "ended"), events)
        assertTrue(spotlight.isFinished)
        // After the tour ends, the container is empty and the second overlay has no parent.
        assertEquals(0, container.childCount)
        assertNull(second.parent)
    }

    @Test
    fun startAtAnIndexSkipsTheEarlierTargets() {
        val spotlight = spotlight(target("a", View(activity)), target("b", View(activity)))
        // start(1) skips target a, so a's listener never fires and b reports index 1.
        spotlight.start(1)
        // finish is called twice, yet the expected list holds only one "b ended" and one "ended".
        spotlight.finish()
        spotlight.finish()
        settle()
        assertEquals(listOf("started", "b started 1", "b ended", "ended"), events)
    }

    // The background is dimmed except for the hole around the anchor, which is ringed by the stroke.
    @Test
    fun holeAroundTheAnchorIsClearAndStroked() {
        val spotlight = spotlight(target("a", View(activity)))
        spotlight.start(0)
        settle()
        // The spotlight's layer is the container's only child here.
        val layer = container.getChildAt(0)
        // The layer is measured and laid out by hand at 100 by 100, so the drawing has a known
        // size whatever the window is.
        layer.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        )
        layer.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        layer.draw(Canvas(bitmap))

        // (5, 5) lies far from the anchor, so it keeps the black background.
        assertEquals(Color.BLACK, bitmap.getPixel(5, 5))
        // (50, 50) is the centre of the anchor, which must be cleared to transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50))
        // The shape's top edge is at y = 50 − 40 / 2 = 30, so y = 29 lies just outside it, where
        // the stroke is.
        assertEquals(Color.RED, bitmap.getPixel(50, 29))
        // The layer sits directly in the container passed to setContainer.
        assertSame(container, layer.parent)
    }
}
